/*
 * Binds one search-result row to a TotalResult. setItem stores the item, sets bit 0x1 and
 * schedules a rebind. executeBindings then turns the item's fields into the image plus price,
 * title and sales strings. Bit 0x2 marks a full rebind; invalidateAll sets it from the
 * constructor, and only a full rebind applies the strike-through to the old price. mDirtyFlags is
 * read and cleared under synchronized(this).
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ViewUtils;

public class TaobaoResultItemBindingImpl extends TaobaoResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and every view is found through its
        // binding tag rather than by id.
        sViewsWithIds = null;
    }

    public TaobaoResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaobaoResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. A wrong index gives a field the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mainImg.setTag(null);
        this.rootLayout.setTag(null);
        this.mainPriceDetail.setTag(null);
        this.mainTitle.setTag(null);
        this.saledNum.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, so the next pass writes every text and
                // also the strike-through.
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
        // Id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setItem((com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult Item) {
        // The item is stored before the dirty bit is set, so the scheduled pass reads this item.
        this.mItem = Item;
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
        // The flags are copied and zeroed under the lock, so a setItem that arrives mid-pass
        // starts a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPict_url = null;
        java.lang.Object itemVolume = null;
        java.lang.String itemPrice = null;
        java.lang.String itemZk_final_price = null;
        com.ks.freecoupon.main.ui.home.data.TaobaoData.TotalResult item = mItem;
        java.lang.String itemTitle = null;
        // A primitive that starts at 0, so a null item still prints 0.0 after the currency text.
        float itemCoupon_amount = 0;
        java.lang.String tvPriceAndroidStringRMBItemCoupon_amount = null;
        java.lang.String tvOldPriceAndroidStringRMBItemZk_final_price = null;
        java.lang.String saledNumAndroidStringSaledItemVolume = null;
        java.lang.String tvPriceAndroidStringRMBItemPrice = null;

        // Either 0x1 or 0x2 rebuilds every string. For example, coupon_amount 5 gives the rmb
        // string followed by 5.0, because float concatenation always prints a decimal part.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves these locals at their defaults. The strings are still built,
                // and null operands such as title or volume print as the text null.
                if (item != null) {
                    // read item.volume
                    itemVolume = item.getVolume();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.pict_url
                    itemPict_url = item.getPict_url();
                    // read item.price()
                    itemPrice = item.price();
                    // read item.zk_final_price
                    itemZk_final_price = item.getZk_final_price();
                    // read item.coupon_amount
                    itemCoupon_amount = item.getCoupon_amount();
                }


                // read (saledNum.getResources().getString(R.string.saled)) + (item.volume)
                saledNumAndroidStringSaledItemVolume = (saledNum.getResources().getString(R.string.saled)) + (itemVolume);
                // read (tvPrice.getResources().getString(R.string.rmb)) + (item.price())
                tvPriceAndroidStringRMBItemPrice = (tvPrice.getResources().getString(R.string.rmb)) + (itemPrice);
                // read (tvOldPrice.getResources().getString(R.string.rmb)) + (item.zk_final_price)
                tvOldPriceAndroidStringRMBItemZk_final_price = (tvOldPrice.getResources().getString(R.string.rmb)) + (itemZk_final_price);
                // read (mainPriceDetail.getResources().getString(R.string.rmb)) + (item.coupon_amount)
                tvPriceAndroidStringRMBItemCoupon_amount = (mainPriceDetail.getResources().getString(R.string.rmb)) + (itemCoupon_amount);
        }
        // Appends the jian string after the volume, so volume 120 gives the saled string, then
        // 120, then jian. This must run after the block that built the first part.
        if ((dirtyFlags & 0x3L) != 0) {

                // append (saledNum.getResources().getString(R.string.jian))
                saledNumAndroidStringSaledItemVolume = (saledNumAndroidStringSaledItemVolume) + (saledNum.getResources().getString(R.string.jian));
        }
        // Writes the image and the five texts whenever the item changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.mainImg, itemPict_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainPriceDetail, tvPriceAndroidStringRMBItemCoupon_amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saledNum, saledNumAndroidStringSaledItemVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, tvOldPriceAndroidStringRMBItemZk_final_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRMBItemPrice);
        }
        // Tested on 0x2 alone because the strike-through does not depend on the item; a pass
        // started only by setItem, with flags 0x1, skips this call.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ks.freecoupon.utils.ViewUtils.setStrikeThrough(this.tvOldPrice, true);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
