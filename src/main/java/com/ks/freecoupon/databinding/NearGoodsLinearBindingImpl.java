/*
 * Holds one NearGoods for a row laid out in a LinearLayout container and pushes its values into
 * the row's views whenever a rebind runs. A call to setNearGoods, or to setVariable with id 1,
 * stores the value and raises bit 0x1, while invalidateAll, which the constructor calls, replaces
 * the flags with 0x2. executeBindings exchanges the flags for zero under the instance lock. When
 * either bit was set, it calls the three getters and writes all three views, passing null values
 * through unchanged.
 */
package com.ks.freecoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ks.freecoupon.main.ui.home.data.NearGoods;

/**
 * Binds one NearGoods to a row: image from img, couponText from coupon_content, nameText from
 * name.
 */
public class NearGoodsLinearBindingImpl extends NearItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every slot comes from a view the layout tags for binding.
        sViewsWithIds = null;
    }

    public NearGoodsLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: container at 0, image at 1, nameText at 2, couponText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NearGoodsLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a layout change that puts a
        // different view type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        this.couponText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first pass so that the row shows the current mNearGoods before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full refresh; a pending 0x1 is still served because
                // executeBindings tests both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending until executeBindings zeroes the flags, for example 0x2
            // straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false and leaves the binding as it was.
        if (1 == variableId) {
            setNearGoods((NearGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearGoods(@Nullable NearGoods NearGoods) {
        this.mNearGoods = NearGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change now, and the row's views follow when the requested rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            // There are no observed fields (local count 0), so no field change can trigger a
            // rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter that runs during binding is
            // picked up by a later pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String nearGoodsImg = null;
        java.lang.String nearGoodsName = null;
        java.lang.String nearGoodsCoupon_content = null;
        com.ks.freecoupon.main.ui.home.data.NearGoods nearGoods = mNearGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                // When nearGoods is null, every local stays null and the views below are written
                // with null.
                if (nearGoods != null) {
                    // read nearGoods.name
                    nearGoodsName = nearGoods.getName();
                    // read nearGoods.img
                    nearGoodsImg = nearGoods.getImg();
                    // read nearGoods.coupon_content
                    nearGoodsCoupon_content = nearGoods.getCoupon_content();
                }
        }
        // Both blocks share the mask 0x3. With flags 0x2 alone, as after construction, the views
        // are still rewritten even if no goods were ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ks.freecoupon.utils.ViewUtils.loadImage(this.image, nearGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, nearGoodsCoupon_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nearGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
