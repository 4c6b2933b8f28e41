/*
 * Binds one exchange-record row. setItem stores the item, sets bit 0x1 and schedules a rebind.
 * executeBindings then reads the item's fields, builds the display strings and writes them to the
 * image and five text views. mDirtyFlags is guarded by synchronized(this) and is the state that
 * the setters and executeBindings share. Bit 0x2 marks a full rebind; invalidateAll sets it from
 * the constructor, so the first pass runs before any item is set.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.ks.freecoupon.utils.ViewUtils;

public class ExchangeRecordItemBindingImpl extends ExchangeRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views that carry no binding expression. rl_container takes
     * slot 7, after slots 0 to 6, which hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final RoundAngleImageView goodsImage;

    public ExchangeRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, indexes 0 to 7,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExchangeRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. A wrong index hands a field the
        // wrong view, or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the bound views for mapBindings.
        this.rootLayout.setTag(null);
        this.goodsImage = (com.kwad.sdk.core.page.widget.RoundAngleImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.timeTv.setTag(null);
        this.typeTv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.orderIdTv.setTag(null);
        this.pointTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x2 alone.
                // 0x2 still falls inside the 0x3 mask, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item. Any other id returns false, which tells the caller the layout
        // has no such variable.
        if (1 == variableId) {
            setItem((com.ks.freecoupon.exchange_record.ExchangeRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ks.freecoupon.exchange_record.ExchangeRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that sees 0x1 reads the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared in one locked block. A setItem that runs during this pass
     * therefore sets fresh bits and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMark = null;
        java.lang.String pointText = null;
        java.lang.String orderIdText = null;
        java.lang.String itemGoods_name = null;
        java.lang.String itemOrder_id = null;
        java.lang.String itemGoods_image = null;
        java.lang.String itemPoint = null;
        com.ks.freecoupon.exchange_record.ExchangeRecordItem item = mItem;
        java.lang.String itemFormat_time = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field stays null, but the concatenations below still run,
                // and Java prints a null operand as the text null. For example, point "200"
                // becomes "-200", and a null point becomes "-null".
                if (item != null) {
                    // read item.mark
                    itemMark = item.getMark();
                    // read item.format_time
                    itemFormat_time = item.getFormat_time();
                    // read item.goods_name
                    itemGoods_name = item.getGoods_name();
                    // read item.order_id
                    itemOrder_id = item.getOrder_id();
                    // read item.goods_image
                    itemGoods_image = item.getGoods_image();
                    // read item.point
                    itemPoint = item.getPoint();
                }


                // read ("-") + (item.point)
                pointText = ("-") + (itemPoint);
                // read ("单号:") + (item.order_id)
                orderIdText = ("单号:") + (itemOrder_id);
                // read ("兑换时间:") + (item.format_time)
                itemFormat_time = ("兑换时间:") + (itemFormat_time);
        }
        // Uses the same 0x3 mask, so either a setItem or a full rebind rewrites the image and all
        // five text views together.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.goodsImage, itemGoods_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, itemFormat_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, itemMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, itemGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTv, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv, pointText);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
