/*
 * Declares the views of item_exchange_record0, one row of the exchange record list, and the item
 * variable meant to feed them. Callers obtain an instance through inflate or bind and then hand a
 * record to setItem. setItem is abstract, so storing mItem and writing the text views falls to the
 * subclass, while getItem only returns the field. The six view fields are final and set once by
 * the protected constructor in its parameter order.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.exchange_record.ExchangeRecordItem;

/**
 * Base binding for item_exchange_record0 with one variable, item: the time, the mark, the goods
 * name, the order id and the points of one exchange.
 */
public abstract class ExchangeRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlContainer;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView goodsNameTv;
    @NonNull
    public final TextView orderIdTv;
    @NonNull
    public final TextView pointTv;
    @NonNull
    public final TextView typeTv;

    @Bindable
    protected ExchangeRecordItem mItem;

    /**
     * Five of the six views are TextViews, so passing two of them in the wrong order compiles but
     * wires the wrong view to a field.
     */
    protected ExchangeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rlContainer, TextView timeTv, TextView goodsNameTv, TextView orderIdTv,
            TextView pointTv, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.timeTv = timeTv;
        this.goodsNameTv = goodsNameTv;
        this.orderIdTv = orderIdTv;
        this.pointTv = pointTv;
        this.typeTv = typeTv;
    }

    public abstract void setItem(@Nullable ExchangeRecordItem item);

    @Nullable
    public ExchangeRecordItem getItem() {
        return mItem;
    }

    @NonNull
    public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ExchangeRecordItemBinding) inflateInternal(inflater, R.layout.item_exchange_record0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached row with no parent, for callers such as a list adapter that attach the
     * root themselves.
     */
    @NonNull
    public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExchangeRecordItemBinding bind(@NonNull View view) {
        // Reuses an existing item_exchange_record0 view rather than inflating a new one.
        return (ExchangeRecordItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exchange_record0);
    }
}
