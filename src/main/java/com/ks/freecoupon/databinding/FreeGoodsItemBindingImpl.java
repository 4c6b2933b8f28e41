/*
 * Keeps one FreeGoodsData and copies its first image URL and its name into the item's views
 * whenever a rebind runs. setFreeGoods, or setVariable with id 1, stores the data and raises bit
 * 0x1 in mDirtyFlags. invalidateAll, which the constructor calls, sets that field to 0x2 instead.
 * executeBindings copies and clears the flags under the instance lock and rewrites the views when
 * either bit is present. After the field initializer, every change to the flags happens inside
 * synchronized(this), so a setter on one thread and a pending rebind on another see a consistent
 * value.
 */
package com.ks.freecoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.FreeGoodsData;

/**
 * Binds one FreeGoodsData to image and nameText inside card. The view found through tv_juan gets
 * no value from the data.
 */
public class FreeGoodsItemBindingImpl extends HomeItem1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores the view with id tv_juan at index 3, which is the third view passed
        // to the parent constructor.
        sViewsWithIds.put(R.id.tv_juan, 3);
    }

    public FreeGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 3 is the tv_juan view registered above, and the other three come from
        // the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreeGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only image, card and nameText have their tags cleared here; the tv_juan view is not
        // touched.
        this.image.setTag(null);
        this.card.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first scheduled rebind writes whatever goods are set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x2 already means a full refresh, and
                // executeBindings tests both bits with 0x3, so a pending 0x1 is still honoured.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x2 straight after construction, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id changes nothing and returns false, so the caller can
        // tell that the variable was not applied.
        if (1 == variableId) {
            setFreeGoods((FreeGoodsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeGoods(@Nullable FreeGoodsData FreeGoods) {
        this.mFreeGoods = FreeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            // The local field count is 0, so there is nothing observed and no field change ever
            // causes a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs during this
            // pass raises a new bit and schedules another pass instead of being wiped out unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freeGoodsImgListGet = null;
        java.lang.String freeGoodsName = null;
        java.util.List<java.lang.String> freeGoodsImgList = null;
        com.ks.freecoupon.main.ui.home.data.FreeGoodsData freeGoods = mFreeGoods;

        // Example: setFreeGoods after construction leaves 0x3, and 0x3 & 0x3 is nonzero, so the
        // data is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (freeGoods != null) {
                    // read freeGoods.name
                    freeGoodsName = freeGoods.getName();
                    // read freeGoods.img_list
                    freeGoodsImgList = freeGoods.getImg_list();
                }


                // Only the first image is shown; an empty list shows none.
                if (freeGoodsImgList != null && !freeGoodsImgList.isEmpty()) {
                    // read freeGoods.img_list.get(0)
                    freeGoodsImgListGet = freeGoodsImgList.get(0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With null goods, both calls are still made and both receive null.
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.image, freeGoodsImgListGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, freeGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
