/*
 * Binds one NearGoods into the home_item2 views: image from img, couponText from coupon_content
 * and nameText from name. setGoods, or setVariable with id 1, stores the goods and sets bit 0x1 in
 * mDirtyFlags. invalidateAll, called by the constructor, sets the field to 0x2. executeBindings
 * copies and clears the flags under the instance lock, calls the three getters when either bit is
 * set, and then writes all three views.
 */
package com.ks.freecoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ks.freecoupon.main.ui.home.data.NearGoods;

public class NearGoodsItemBindingImpl extends NearGoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every slot is filled from the views the layout tags for
        // binding.
        sViewsWithIds = null;
    }

    public NearGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card at 0, image at 1, nameText at 2 and couponText at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NearGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.card.setTag(null);
        this.couponText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the views reflect mGoods even if setGoods is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment marks a full refresh; because executeBindings checks 0x3,
                // this also covers a pending 0x1.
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
        // Only id 1 is accepted; other ids change nothing and return false.
        if (1 == variableId) {
            setGoods((NearGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable NearGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once, but the views update only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            // The local field count is 0, so no field change causes a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a setGoods during this pass raises a
            // fresh bit and another rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsImg = null;
        java.lang.String goodsCoupon_content = null;
        com.ks.freecoupon.main.ui.home.data.NearGoods goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods all three locals stay null, and they are still written out
                // below, so loadImage and setText receive null.
                if (goods != null) {
                    // read Goods.name
                    goodsName = goods.getName();
                    // read Goods.img
                    goodsImg = goods.getImg();
                    // read Goods.coupon_content
                    goodsCoupon_content = goods.getCoupon_content();
                }
        }
        // Example: after setGoods alone the flags are 0x1, and 0x1 & 0x3 is 0x1, so the views are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ks.freecoupon.utils.ViewUtils.loadImage(this.image, goodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, goodsCoupon_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods
        flag 1 (0x2L): null
    flag mapping end*/
}
