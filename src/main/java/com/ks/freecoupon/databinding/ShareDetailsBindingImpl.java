/*
 * Binds a ShareDataDetails to a share screen. getImg goes to ViewUtils.loadImage for the ImageView
 * in slot 1, and getName goes to codeText in slot 2. The class extends
 * ActivityShareCouponQrBinding, passing it the share button and QR image found by id, plus
 * codeText. setShareDetails, or setVariable with id 1, sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears those flags under the lock, reads the details once and updates
 * both views.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ks.freecoupon.R;
import com.ks.freecoupon.share.ShareDataDetails;

public class ShareDetailsBindingImpl extends ActivityShareCouponQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 3 and 4, after the root and the two expression views in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.ivQr, 3);
        sViewsWithIds.put(R.id.btShare, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This image view in slot 1 is separate from the QR image in slot 3, which goes to the
     * parent's constructor instead.
     */
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;
    public ShareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, codeText, QR image and share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is share button 4, QR image 3, then codeText 2.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.codeText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setShareDetails((ShareDataDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareDetails(@Nullable ShareDataDetails ShareDetails) {
        mShareDetails = ShareDetails;
        // The bit is set under the lock that executeBindings uses to copy and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with id 1, the same id that setVariable accepts.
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
        // Copying and zeroing the flags in one locked step lets a setter that runs during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareDetailsName = null;
        String shareDetailsImg = null;
        // Read once, so both getters use the same object even if setShareDetails runs during
        // binding.
        ShareDataDetails shareDetails = mShareDetails;

        // 0x1: details changed, 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0 && shareDetails != null) {
            shareDetailsName = shareDetails.getName();
            shareDetailsImg = shareDetails.getImg();
        }
        // Runs on either bit even when the details are null, in which case loadImage and setText
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.mboundView1, shareDetailsImg);
            TextViewBindingAdapter.setText(this.codeText, shareDetailsName);
        }
    }
}
