/*
 * Declares the typed views of home_page_helpcoupon, the help-coupon section of the home page: a
 * title TextView over a RecyclerView. The concrete subclass fills both final fields through the
 * protected constructor, and callers obtain instances only through inflate or bind.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ks.freecoupon.R;

/**
 * Base binding for home_page_helpcoupon: the help-coupon section of the home page, a title over a list. No variables.
 */
public abstract class HomePageHelpCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rv;

    /**
     * Title first, then list; the subclass must pass them in this order.
     */
    protected HomePageHelpCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rv = rv;
    }

    @NonNull
    public static HomePageHelpCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while home_page_helpcoupon resolves to a subclass of this type.
        return (HomePageHelpCouponBinding) inflateInternal(inflater, R.layout.home_page_helpcoupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageHelpCouponBinding bind(@NonNull View view) {
        // Wraps an already inflated section view instead of creating one.
        return (HomePageHelpCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_page_helpcoupon);
    }
}
