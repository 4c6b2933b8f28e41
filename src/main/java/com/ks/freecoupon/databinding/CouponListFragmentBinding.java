/*
 * Declares the typed view references of the fragment_coupon_list layout, a PageRefreshLayout and a
 * RecyclerView, plus static entry points that inflate or bind that layout. The concrete subclass
 * fills both final fields through the protected constructor from views it finds by id. Callers
 * reach an instance only through inflate or bind and then use refreshLayout and rv directly.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ks.freecoupon.R;

/**
 * Base binding for fragment_coupon_list: a paged list of coupons. No variables.
 */
public abstract class CouponListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    /**
     * The two views must be passed in this order; both are final and set once here.
     */
    protected CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on fragment_coupon_list resolving to a subclass of this type.
        return (CouponListFragmentBinding) inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponListFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return (CouponListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon_list);
    }
}
