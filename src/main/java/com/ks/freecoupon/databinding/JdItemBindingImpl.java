/*
 * Binds one JDData object to a product row, covering its image, name, original quota, discount and
 * the price after discount. Dirty bit 0x1 marks a data change and bit 0x2 marks a full
 * invalidation. The constructor ends with invalidateAll, so the first bind also applies a
 * strike-through that later data changes do not reapply. executeBindings clears the bits under the
 * lock, reads the nested coupon and image objects with null checks, and builds each amount string
 * from the rmb resource string followed by an integer.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public class JdItemBindingImpl extends JdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed because mapBindings finds all six views through their binding tags.
        sViewsWithIds = null;
    }

    /**
     * All bits start set. The constructor's invalidateAll then replaces this with 2, so the
     * strike-through branch runs on the first bind.
     */
    private long mDirtyFlags = -1L;

    public JdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout. Slots 1 to 5 hold the image and the texts, passed in
        // the order the base constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quotaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit that also triggers the strike-through in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and other ids return false. A value that is not a JDData
        // raises ClassCastException.
        if (1 == variableId) {
            setData((com.ks.freecoupon.coupon.data.JDData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.ks.freecoupon.coupon.data.JDData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so an invalidation still applies the strike-through
            // even if setData runs before the bind.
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
        long dirtyFlags = 0;
        String dataCouponQuotaStringRMBDataCoupon = null;
        com.ks.freecoupon.coupon.data.JDData.CouponInfo.Coupon dataCoupon = null;
        String dataCouponDiscountStringRMBDataCoupon = null;
        String dataCouponQuotaStringRMBDataCouponDiscount = null;
        String dataImageInfoWhiteImage = null;
        int dataCouponQuota = 0;
        java.lang.String dataSkuName = null;
        int dataCouponDiscount = 0;
        com.ks.freecoupon.coupon.data.JDData.ImageInfo dataImageInfo = null;

        synchronized(this) {
            // Taking and clearing the bits together means changes made during this bind set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ks.freecoupon.coupon.data.JDData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, none of the nested reads happen. The name and the image url stay
                // null, and quota and discount stay 0.
                if (data != null) {
                    // read data.mCoupon()
                    dataCoupon = data.mCoupon();
                    // read data.skuName
                    dataSkuName = data.getSkuName();
                    // read data.imageInfo
                    dataImageInfo = data.getImageInfo();
                }

                // A missing coupon leaves both amounts at 0, so all three texts show the rmb
                // string followed by "0".
                if (dataCoupon != null) {
                    // read data.mCoupon().quota
                    dataCouponQuota = dataCoupon.getQuota();
                    // read data.mCoupon().discount
                    dataCouponDiscount = dataCoupon.getDiscount();
                }

                // The image url is read only when imageInfo exists. Otherwise loadImage receives
                // null.
                if (dataImageInfo != null) {
                    // read data.imageInfo.whiteImage
                    dataImageInfoWhiteImage = dataImageInfo.getWhiteImage();
                }

                // read rmb + data.mCoupon().quota
                dataCouponQuotaStringRMBDataCoupon = (quotaText.getResources().getString(R.string.rmb)) + (dataCouponQuota);
                // read rmb + data.mCoupon().discount
                dataCouponDiscountStringRMBDataCoupon = (discountText.getResources().getString(R.string.rmb)) + (dataCouponDiscount);
                // read rmb + (data.mCoupon().quota - data.mCoupon().discount)
                dataCouponQuotaStringRMBDataCouponDiscount = (priceText.getResources().getString(R.string.rmb)) + (dataCouponQuota - dataCouponDiscount);
        }
        // The price text is quota minus discount, in int arithmetic. For example, quota 100 and
        // discount 20 give the rmb string followed by "80". A discount larger than the quota gives
        // a negative number.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.imageView, dataImageInfoWhiteImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, dataCouponDiscountStringRMBDataCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataCouponQuotaStringRMBDataCouponDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotaText, dataCouponQuotaStringRMBDataCoupon);
        }
        // Runs only after invalidateAll, not after setData alone. The strike-through on the quota
        // text is set once and then left on the view.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ks.freecoupon.utils.ViewUtils.setStrikeThrough(this.quotaText, true);
        }
    }

}
