/*
 * Holds the views of the taobao_item layout and a bindable TotalResult named item. The subclass
 * that implements setItem writes the picture, title, prices, coupon amount and sales into those
 * views. Callers get an instance through inflate or bind, both of which use the default
 * DataBindingComponent and cast the framework's result to this base type.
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
import com.ks.freecoupon.main.ui.home.data.TaobaoData;

/**
 * Base binding for taobao_item with one variable, item: a Taobao coupon result with its picture,
 * title, old and coupon prices, coupon amount and sales.
 */
public abstract class TaobaoResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mainImg;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView mainPriceDetail;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView saledNum;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected TaobaoData.TotalResult mItem;

    protected TaobaoResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mainImg, LinearLayout rootLayout, TextView mainPriceDetail, TextView mainTitle,
            TextView saledNum, TextView tvOldPrice, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImg = mainImg;
        this.rootLayout = rootLayout;
        this.mainPriceDetail = mainPriceDetail;
        this.mainTitle = mainTitle;
        this.saledNum = saledNum;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    public abstract void setItem(@Nullable TaobaoData.TotalResult item);

    @Nullable
    public TaobaoData.TotalResult getItem() {
        return mItem;
    }

    @NonNull
    public static TaobaoResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TaobaoResultItemBinding) inflateInternal(inflater, R.layout.taobao_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaobaoResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the view is not attached. As with
        // LayoutInflater, the layout parameters declared on the layout's root are then not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static TaobaoResultItemBinding bind(@NonNull View view) {
        return (TaobaoResultItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.taobao_item);
    }
}
