/*
 * Fills HomePageHeaderBinding from an inflated home_page_header layout and keeps the title text in
 * step with the headerData variable. The constructor maps twelve views, hands eleven to the base
 * and keeps the root. setHeaderData, or setVariable with id 1, stores the data, sets a dirty bit,
 * notifies observers and requests a rebind; executeBindings later writes the title. The banner and
 * icons are only handed over as views.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.HeaderData;

/**
 * Binds home_page_header from a HeaderData (variable id 1): its title. The banner and the icons
 * are filled by the screen.
 */
public class HomeHeaderBindingImpl extends HomePageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 2 to 11; slots 0 and 1, the root and the title, are not listed here
        // and are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.coupon_layout, 6);
        sViewsWithIds.put(R.id.icon_a, 7);
        sViewsWithIds.put(R.id.icon_b, 8);
        sViewsWithIds.put(R.id.icon_c, 9);
        sViewsWithIds.put(R.id.icon_d, 10);
        sViewsWithIds.put(R.id.icon_e, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 headerData, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11: the root, the title and the ten views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BGABanner) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind, so the first pass after construction writes the title
            // even while headerData is still null.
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
        // Only id 1 is known; any other id returns false so the caller can tell the variable was
        // not taken.
        if (1 == variableId) {
            setHeaderData((HeaderData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderData(@Nullable HeaderData headerData) {
        this.mHeaderData = headerData;
        synchronized(this) {
            // The bit is ORed in under the lock, so a pending full-rebind bit from invalidateAll
            // is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules the pass that writes the title.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setHeaderData arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderData headerData = mHeaderData;
        // Mask 0x3 covers both the headerData bit and the full-rebind bit: after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null headerData sets the title to null, clearing the old text, and no getTitle
            // call is made.
            TextViewBindingAdapter.setText(this.titleText, headerData == null ? null : headerData.getTitle());
        }
    }
}
