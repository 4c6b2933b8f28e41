/*
 * Turns one ExchangeRecordItem into the text of five views in an exchange-record row, using the
 * data binding dirty-flag cycle. A caller sets the item through setItem or setVariable, which
 * marks bit 0x1 and asks for a rebind. The framework later runs executeBindings, which takes and
 * clears the flags under the object's lock and rewrites every bound text. The constructor maps the
 * inflated views and then calls invalidateAll, so the first pass runs even before any item is set
 * and leaves all five texts null.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.exchange_record.ExchangeRecordItem;

/**
 * Binds item_exchange_record1 from an ExchangeRecordItem (variable id 1): the mark, the goods name,
 * the order id, the time and the points spent.
 */
public class ItemExchangeRecord1Binding extends AbstractExchangeRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by id: details_layout goes to slot 6 and tv_tip to slot 7 of the
        // eight-slot array, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }

    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemExchangeRecord1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemExchangeRecord1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings read to find the bound views. setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        this.markText.setTag(null);
        this.goodsNameText.setTag(null);
        this.orderIdText.setTag(null);
        this.formatTimeText.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending 0x1 is replaced by 0x2, and that still makes
            // executeBindings rewrite every view because its mask is 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((ExchangeRecordItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExchangeRecordItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared together under the lock, so a setItem that arrives during the
            // pass sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ExchangeRecordItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every view gets null text. Otherwise the prefixes are added by
            // plain string concatenation: a point of "30" shows as "-30".
            TextViewBindingAdapter.setText(this.markText, item == null ? null : item.getMark());
            TextViewBindingAdapter.setText(this.goodsNameText, item == null ? null : item.getGoods_name());
            TextViewBindingAdapter.setText(this.orderIdText, item == null ? null : "单号:" + item.getOrder_id());
            TextViewBindingAdapter.setText(this.formatTimeText, item == null ? null : "兑换时间:" + item.getFormat_time());
            TextViewBindingAdapter.setText(this.pointText, item == null ? null : "-" + item.getPoint());
        }
    }
}
