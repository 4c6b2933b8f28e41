/*
 * Abstract binding type for the coupon_viewpage layout that exposes its search views, tab strip,
 * title and ViewPager2 as final public fields, each set once in the constructor. Callers get an
 * instance through the static inflate or bind factories, which ask the data binding library to
 * inflate or wrap R.layout.coupon_viewpage and then cast the result. The subclass instance the
 * library returns fills the fields. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ks.freecoupon.R;

public abstract class CouponViewPageBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextInputEditText searchEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    protected CouponViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout searchLayout, TabLayout tabLayout, TextInputEditText searchEdit, TextView titleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CouponViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponViewPageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CouponViewPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_viewpage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CouponViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return (CouponViewPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_viewpage, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from coupon_viewpage instead of inflating a new one, using the
     * default component.
     */
    public static CouponViewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponViewPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CouponViewPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.coupon_viewpage);
    }

}
