/*
 * Fills one share entry row from a ShareData, sending its image through ViewUtils.loadImage and
 * its title and content into two text views. setShareData, or setVariable with id 1, stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and rewrites all three views whenever either bit is set. The constructor ends with
 * invalidateAll, so the first pass runs with a null ShareData and passes null to every view.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.share.ShareData;
import com.ks.freecoupon.utils.ViewUtils;

/**
 * Binds share_item from a ShareData (variable id 1): its icon, title and content.
 */
public class ShareItemBindingImpl extends ShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // action_layout has no binding expression and is picked up by id into slot 4 of the
        // five-slot array. Slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.action_layout, 4);
    }

    // 0x1 shareData, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.shareLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            // Only id 1 is handled. Other ids return false and change nothing, and a non-null
            // object that is not a ShareData throws ClassCastException.
            setShareData((ShareData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShareData(@Nullable ShareData shareData) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.mShareData = shareData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareData shareData = mShareData;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.shareIcon, shareData == null ? null : shareData.getImg());
            TextViewBindingAdapter.setText(this.titleText, shareData == null ? null : shareData.getTitle());
            TextViewBindingAdapter.setText(this.contentText, shareData == null ? null : shareData.getContent());
        }
    }
}
