/*
 * Gives typed access to the home_item3 layout, which holds an image, a card and five text views,
 * together with the TaobaoData.TotalResult that a subclass binds into them. setTotalResult is
 * abstract, so the subclass stores the value and schedules a rebind, and getTotalResult returns
 * whatever was stored last. Overloads without a component forward with DataBindingUtil's default
 * component. The others inflate home_item3, detached or under a parent, or wrap an existing view.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TaobaoItemBinding extends ViewDataBinding {

    /**
     * A Bindable property; it is null until a subclass stores a value, and null again if null is
     * passed.
     */
    @Bindable
    protected com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult mTotalResult;

    /**
     * All seven view fields are final and assigned once in the constructor, so their references
     * stay valid for the binding's life.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView couponAmountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView salesText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    /**
     * Order is image, card, couponAmountText, titleText, salesText, priceText, oldPriceText. All
     * five text views share a type, so passing them out of order would still compile.
     */
    protected TaobaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image
      , CardView card
      , TextView couponAmountText
      , TextView titleText
      , TextView salesText
      , TextView priceText
      , TextView oldPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.image = image;
        this.card = card;
        this.couponAmountText = couponAmountText;
        this.titleText = titleText;
        this.salesText = salesText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
    }

    public abstract void setTotalResult(@Nullable com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult TotalResult);
    @Nullable
    public com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult getTotalResult() {
        // Returns the stored value at once; the views may lag until a pending rebind runs.
        return mTotalResult;
    }

    @NonNull
        public static TaobaoItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static TaobaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // A null parent with attach false returns the root unattached for the caller to place.
            return (TaobaoItemBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.home_item3, null, false, bindingComponent);
        }

        @NonNull
        public static TaobaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static TaobaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true, the inflated root is added to root straight away.
            return (TaobaoItemBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.home_item3, root, attachToRoot, bindingComponent);
        }

        public static TaobaoItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static TaobaoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The view must come from home_item3 for this cast to succeed.
            return (TaobaoItemBinding)bind(bindingComponent, view, com.ks.freecoupon.R.layout.home_item3);
        }

}
