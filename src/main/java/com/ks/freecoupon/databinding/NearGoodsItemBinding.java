/*
 * Gives typed access to the home_item2 layout, which holds an ImageView, a CardView and two
 * TextViews, together with the NearGoods value that a subclass binds into them. setGoods is
 * abstract, so the subclass records the change and schedules a rebind, while getGoods returns the
 * last value stored in mGoods. The inflate and bind overloads without a component forward to their
 * partners with DataBindingUtil's default component.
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

import com.ks.freecoupon.main.ui.home.data.NearGoods;

public abstract class NearGoodsItemBinding extends ViewDataBinding {

    @Bindable
    protected NearGoods mGoods;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    /**
     * Callers must pass image, card, couponText and nameText in that order. The two TextViews
     * share a type, so swapping them would still compile and put the coupon text in the name view.
     */
    protected NearGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image
      , CardView card
      , TextView couponText
      , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.image = image;
        this.card = card;
        this.couponText = couponText;
        this.nameText = nameText;
    }

    public abstract void setGoods(@Nullable NearGoods Goods);
    @Nullable
    public NearGoods getGoods() {
        // Returns the stored value without binding anything, so the views may not show it yet
        // while a rebind is pending.
        return mGoods;
    }

    @NonNull
        public static NearGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static NearGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // A null parent with attach false returns the root unattached, and the caller must
            // place it.
            return (NearGoodsItemBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.home_item2, null, false, bindingComponent);
        }

        @NonNull
        public static NearGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static NearGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (NearGoodsItemBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.home_item2, root, attachToRoot, bindingComponent);
        }

        public static NearGoodsItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static NearGoodsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The view must have been inflated from home_item2 for this cast to hold.
            return (NearGoodsItemBinding)bind(bindingComponent, view, com.ks.freecoupon.R.layout.home_item2);
        }

}
