/*
 * Gives typed access to a nearby-goods item layout with a container, an image and two texts, and
 * holds the NearGoods it shows. The concrete subclass passes the located views into the protected
 * constructor and implements setNearGoods. getNearGoods returns the last stored value, or null
 * before any has been stored. Inflate and bind variants without a component forward
 * DataBindingUtil's default component to the ones that take it, which build the binding for
 * R.layout.near_item.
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
import com.ks.freecoupon.main.ui.home.data.NearGoods;

public abstract class NearItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView couponText;
    @Bindable
    protected NearGoods mNearGoods;

    /**
     * Image comes before container, unlike the field order. Coupon and name are both TextViews, so
     * swapping them compiles and shows the wrong text.
     */
    protected NearItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView couponView, TextView nameView) {
        // localFieldCount goes straight to ViewDataBinding; the views are only stored here, and
        // nothing is shown in them until the subclass binds data.
        super(bindingComponent, root, localFieldCount);
        this.image = imageView;
        this.container = linearLayout;
        this.couponText = couponView;
        this.nameText = nameView;
    }

    /**
     * null is permitted; what the views show for it depends on the implementing subclass.
     */
    public abstract void setNearGoods(@Nullable NearGoods goods);

    @Nullable
    public NearGoods getNearGoods() {
        return mNearGoods;
    }

    @NonNull
    public static NearItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearItemBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroupAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing parent lets its layout parameters apply to the item root even when
        // attachToParent is false.
        return (NearItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.near_item, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NearItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root to a hierarchy
        // itself.
        return (NearItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.near_item, null, false, bindingComponent);
    }

    public static NearItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a near_item layout.
        return (NearItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.near_item);
    }
}
