/*
 * Gives typed access to a coupon list item layout and holds the HelpCouponBean it shows. The
 * concrete subclass hands the views in through the protected constructor and implements
 * setHelpCoupon to store the bean and schedule a rebind. getHelpCoupon returns the last value set,
 * or null before any has been set. Inflate and bind variants without a component pass
 * DataBindingUtil's default component to the ones that take it, which create the binding for
 * R.layout.help_coupon_item.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.task_coupon.help_conpun.HelpCouponBean;

public abstract class HelpCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout layout;
    @Bindable
    protected HelpCouponBean helpCoupon;

    /**
     * Argument order differs from field order: container, image, inner layout, label, expiry text.
     * The two LinearLayouts share a type, and so do the two TextViews, so a swapped pair still
     * compiles and wires the wrong view.
     */
    protected HelpCouponItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, ImageView imageView, LinearLayout innerLayout, TextView labelView, TextView expireView) {
        super(bindingComponent, root, localFieldCount);
        this.container = containerLayout;
        this.image = imageView;
        this.layout = innerLayout;
        this.label = labelView;
        this.expireText = expireView;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setHelpCoupon(@Nullable HelpCouponBean helpCouponBean);

    @Nullable
    public HelpCouponBean getHelpCoupon() {
        return helpCoupon;
    }

    @NonNull
    public static HelpCouponItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpCouponItemBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroupAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpCouponItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing parent lets its layout parameters apply to the item root even when
        // attachToParent is false.
        return (HelpCouponItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.help_coupon_item, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HelpCouponItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout parameters are not resolved against any container;
        // inflateWithGroup passes a parent for that.
        return (HelpCouponItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.help_coupon_item, null, false, bindingComponent);
    }

    public static HelpCouponItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpCouponItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a help_coupon_item layout.
        return (HelpCouponItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.help_coupon_item);
    }
}
