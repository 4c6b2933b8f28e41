/*
 * Shows one ShopsellBean as an image plus five text views: name, time range, original price, sale
 * price and address, with every text except the time range prefixed by a fixed label. setBean, or
 * setVariable with id 1, stores the bean and raises bit 0x1, while invalidateAll, called from the
 * constructor, sets the flags to 0x2. executeBindings copies and clears the flags under the
 * instance lock, and builds the labelled strings and writes the views when either bit is set. It
 * applies strike-through to priceText only when bit 0x2 was present.
 */
package com.ks.freecoupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ks.freecoupon.R;
import com.ks.freecoupon.shopsell.ShopsellBean;

public class ShopsellDetailsBindingImpl extends ShopsellDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // top_content is found by id and stored at slot 7, which is the slot passed to the parent
        // as topContent.
        sViewsWithIds.put(R.id.top_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView sellName;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView sellPriceText;

    public ShopsellDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: rootLayout 0, image 1, sellName 2, timeText 3, priceText 4, sellPriceText
        // 5, addressText 6 and topContent 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopsellDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is kept only so that its tag can be cleared; no value is ever bound to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.sellName = (android.widget.TextView) bindings[2];
        this.sellName.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.sellPriceText = (android.widget.TextView) bindings[5];
        this.sellPriceText.setTag(null);
        // Every bound view has its tag cleared; topContent, found by id, is left as it is.
        this.addressText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass also applies the strike-through to priceText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone still passes the 0x3 checks, and it
                // also opens the strike-through block that tests 0x2 only.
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
        // Only id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setBean((ShopsellBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ShopsellBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told immediately, but the views change only when the requested rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            // No fields are observed (local count 0), so no field change causes a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock lets a setBean during this pass raise a new bit
            // for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanAddress = null;
        java.lang.String beanTime_range = null;
        java.lang.String beanName = null;
        java.lang.String beanSellPrice = null;
        com.ks.freecoupon.shopsell.ShopsellBean bean = mBean;
        java.lang.String beanImg = null;
        java.lang.String beanPrice = null;
        java.lang.String beanNameCombine = null;
        java.lang.String beanAddressCombine = null;
        java.lang.String beanPriceCombine = null;
        java.lang.String beanSellPriceCombine = null;

        // The labelled strings are built even for a null bean. Java string concatenation turns
        // null into the text null, so with a null bean each of the four labelled views shows its
        // label followed by null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only a non-null bean is read; otherwise every raw value stays null.
                if (bean != null) {
                    // read bean.time_range
                    beanTime_range = bean.time_range();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.sellPrice
                    beanSellPrice = bean.getSellPrice();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.img
                    beanImg = bean.getImg();
                }
            // read ("原价:" + rmb) + bean.price
            beanPriceCombine = ("原价:"+(priceText.getResources().getString(R.string.rmb)))+(beanPrice);
            // read ("商家地址:") + bean.address
            beanAddressCombine = ("商家地址:")+(beanAddress);
            // read ("特价:" + rmb) + bean.sellPrice
            beanSellPriceCombine = ("特价:"+(sellPriceText.getResources().getString(R.string.rmb)))+(beanSellPrice);
            // read ("商家名称:") + bean.name
            beanNameCombine = ("商家名称:")+(beanName);
        }
        // timeText gets the raw value, so it is the only text view here that can be set to null
        // rather than to a label followed by null.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, loadImage receives null.
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.image, beanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellName, beanNameCombine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanTime_range);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceCombine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceText, beanSellPriceCombine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, beanAddressCombine);
        }
        // Among the methods shown, only invalidateAll sets bit 0x2. A setBean alone leaves flags
        // 0x1, and 0x1 & 0x2 is 0, so this block is skipped; the strike-through is applied on the
        // first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ks.freecoupon.utils.ViewUtils.setStrikeThrough(this.priceText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
