/*
 * Gives typed access to a goods item layout made of a card, an image and two texts, and holds the
 * FreeGoodsData it shows. The concrete subclass passes the located views into the protected
 * constructor and implements setFreeGoods. getFreeGoods returns the last value stored in
 * mFreeGoods, or null before any has been stored. Inflate and bind variants without a component
 * forward DataBindingUtil's default component to the ones that take it, which build the binding
 * for R.layout.home_item1.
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

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.FreeGoodsData;

public abstract class HomeItem1Binding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvJuan;
    @Bindable
    protected FreeGoodsData mFreeGoods;

    /**
     * Image comes before card, unlike the field order. tvJuan and nameText are both TextViews, so
     * swapping them compiles and shows the wrong text.
     */
    protected HomeItem1Binding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CardView cardView, TextView tvJuanView, TextView nameView) {
        // localFieldCount goes straight to ViewDataBinding; the views are only stored here, and
        // nothing is shown in them until the subclass binds data.
        super(bindingComponent, root, localFieldCount);
        this.image = imageView;
        this.card = cardView;
        this.tvJuan = tvJuanView;
        this.nameText = nameView;
    }

    /**
     * null is permitted; what the views show for it depends on the implementing subclass.
     */
    public abstract void setFreeGoods(@Nullable FreeGoodsData freeGoodsData);

    @Nullable
    public FreeGoodsData getFreeGoods() {
        return mFreeGoods;
    }

    @NonNull
    public static HomeItem1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItem1Binding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroupAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeItem1Binding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing parent lets its layout parameters apply to the item root even when
        // attachToParent is false.
        return (HomeItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_item1, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeItem1Binding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root to a hierarchy
        // itself.
        return (HomeItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_item1, null, false, bindingComponent);
    }

    public static HomeItem1Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItem1Binding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a home_item1 layout.
        return (HomeItem1Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_item1);
    }
}
