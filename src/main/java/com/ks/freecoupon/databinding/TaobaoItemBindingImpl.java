/*
 * Fills a product card from a TaobaoData.TotalResult. setTotalResult, or setVariable with id 1,
 * stores the item, sets bit 0 and requests a rebind; executeBindings later turns the item's fields
 * into the image and text values. invalidateAll sets bit 1 instead, which rebinds the same values
 * and also applies strike-through to oldPriceText. Both paths share mDirtyFlags under the instance
 * lock.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.TaobaoData;
import com.ks.freecoupon.utils.ViewUtils;

public class TaobaoItemBindingImpl extends TaobaoItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings finds all seven views by their binding tags, and the
        // CardView sits in slot 0 as the root.
        sViewsWithIds = null;
    }

    // Bit 0: totalResult changed, bit 1: full rebind requested.
    private long mDirtyFlags  = -1L;

    public TaobaoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }

    private TaobaoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
            (ImageView) bindings[1],
            (CardView) bindings[0],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        this.card.setTag(null);
        this.couponAmountText.setTag(null);
        this.titleText.setTag(null);
        this.salesText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setTotalResult that arrives during
        // this pass therefore sets a fresh bit and gets its own rebind.
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float couponAmount = 0.0f;
        TaobaoData.TotalResult totalResult = this.mTotalResult;

        Object volume = null;
        String pictUrl = null;
        String title;
        String couponAmountString;
        String salesString;
        String priceString;
        String finalPriceString;

        // Mask 3 tests both bits, so either a new item or a full invalidate recomputes every
        // string. The initial -1 also passes this test.
        if((dirtyFlags & 3L) != 0L){
            String price;
            String finalPrice;
            if(totalResult != null){
                volume = totalResult.getVolume();
                title = totalResult.getTitle();
                pictUrl = totalResult.getPict_url();
                price = totalResult.price();
                finalPrice = totalResult.getZk_final_price();
                couponAmount = totalResult.getCoupon_amount();
            } else {
                title = null;
                pictUrl = null;
                price = null;
                finalPrice = null;
            }
            // Java concatenation prints a null operand as "null" and prints a float with a decimal
            // point. For example, a coupon_amount of 5 becomes the rmb string followed by 5.0.
            String sales = this.salesText.getResources().getString(R.string.saled) + volume;
            priceString = this.priceText.getResources().getString(R.string.rmb) + price;
            finalPriceString = this.oldPriceText.getResources().getString(R.string.rmb) + finalPrice;
            couponAmountString = this.couponAmountText.getResources().getString(R.string.rmb) + couponAmount;
            salesString = sales + this.salesText.getResources().getString(R.string.jian);
        }else {
            title = null;
            couponAmountString = null;
            salesString = null;
            priceString = null;
            finalPriceString = null;
        }

        // Same mask as above. When neither bit is set nothing was computed, so no view is touched.
        if((dirtyFlags & 3L) != 0L){
            ViewUtils.loadImage(this.image, pictUrl);
            TextViewBindingAdapter.setText(this.couponAmountText, couponAmountString);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.salesText, salesString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.oldPriceText, finalPriceString);
        }
        // Strike-through does not depend on the item. Only bit 1 (set by invalidateAll, or present
        // in the initial -1) applies it, not a plain setTotalResult.
        if ((dirtyFlags & 2L) != 0L) {
            ViewUtils.setStrikeThrough(this.oldPriceText, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces any pending bit 0. Bit 1 alone still passes
            // the mask 3 checks, so the item's values are rebound too.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. The cast throws
        // ClassCastException if a value of another type is passed.
        if (1 == variableId) {
            this.setTotalResult((TaobaoData.TotalResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalResult(@Nullable TaobaoData.TotalResult totalResult) {
        this.mTotalResult = totalResult;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells registered callbacks that property 1 changed, and
        // requestRebind schedules executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
