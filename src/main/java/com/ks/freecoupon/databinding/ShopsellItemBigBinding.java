/*
 * Declares the view fields and the bindable model m for the shopsell_item_big binding, and leaves
 * setM to the subclass that does the actual view updates. inflate and bind both go through the
 * default DataBindingComponent and cast the result to this type, so callers hold this base class
 * whatever concrete binding backs the layout.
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
import com.ks.freecoupon.shopsell.ShopsellBean;

/**
 * Base binding for shopsell_item_big, a grid cell of the shop offers: a ShopsellBean as BRV's
 * model m. The root is R.id.layout, the cell's click target.
 */
public abstract class ShopsellItemBigBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sellPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView addressText;

    @Bindable
    protected ShopsellBean mM;

    protected ShopsellItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layout, ImageView image, TextView nameText, TextView sellPriceText, TextView priceText,
            TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.image = image;
        this.nameText = nameText;
        this.sellPriceText = sellPriceText;
        this.priceText = priceText;
        this.addressText = addressText;
    }

    public abstract void setM(@Nullable ShopsellBean m);

    @Nullable
    public ShopsellBean getM() {
        return mM;
    }

    @NonNull
    public static ShopsellItemBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater.inflate, root supplies layout params and, when attachToRoot is
        // true, becomes the parent of the inflated view.
        return (ShopsellItemBigBinding) inflateInternal(inflater, R.layout.shopsell_item_big, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopsellItemBigBinding bind(@NonNull View view) {
        return (ShopsellItemBigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopsell_item_big);
    }
}
