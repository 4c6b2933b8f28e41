/*
 * Abstract binding for the help_activity layout, exposing its FrameLayout and static factories
 * that either bind an existing view tree or inflate the layout. Each overload that has no
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one. That overload casts the result of ViewDataBinding.bind or inflateInternal to
 * this type. A subclass passes the FrameLayout in through the protected constructor and supplies
 * the binding cycle.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public abstract class HelpActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Binds a view tree that is already inflated instead of creating a new one; the view is
     * expected to come from help_activity.
     */
    public static HelpActivityBinding bind(@NonNull View view) {
        return HelpActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (HelpActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.help_activity);
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return HelpActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout params. Root may be null.
     */
    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return HelpActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HelpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null root and false, so the tree stays detached and gets no layout params from a
     * parent.
     */
    @Deprecated
    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_activity, null, false, bindingComponent);
    }
}
