/*
 * Abstract binding for activity_share_list_history, exposing the root LinearLayout, a
 * PageRefreshLayout and a RecyclerView. The layout binds no variables, so the class holds only
 * view fields and factories. Overloads that have no component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which casts
 * the ViewDataBinding result to this type. A subclass resolves the views and passes them in
 * through the protected constructor.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ks.freecoupon.R;

public abstract class ShareListHistoryBinding extends ViewDataBinding {

    /**
     * This is also the binding's root view, which the subclass takes from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PageRefreshLayout pageRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The fields are final and set once here; the subclass passes the views in the order root,
     * refresh layout, list.
     */
    protected ShareListHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, PageRefreshLayout pageRefresh,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageRefresh = pageRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds a view tree that is already inflated from activity_share_list_history instead of
     * inflating it again.
     */
    public static ShareListHistoryBinding bind(@NonNull View view) {
        return ShareListHistoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareListHistoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ShareListHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_share_list_history);
    }

    @NonNull
    public static ShareListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ShareListHistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the tree is added to root; when false, root only supplies layout
     * params. Root may be null.
     */
    @NonNull
    public static ShareListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return ShareListHistoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShareListHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_list_history, root, attachToRoot, bindingComponent);
    }

    /**
     * A null root and false leave the tree detached, with no layout params taken from a parent.
     */
    @Deprecated
    @NonNull
    public static ShareListHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShareListHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_list_history, null, false, bindingComponent);
    }
}
