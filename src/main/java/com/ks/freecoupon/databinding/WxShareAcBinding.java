/*
 * Fills the goods card on the share screen from a NearGoods, loading its picture through
 * ViewUtils.loadImage and writing its name into titleText. setItem, or setVariable with id 1,
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and rewrites both views when either bit is set. The constructor finishes with
 * invalidateAll, so a first pass with no item sends null to both views.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.common.ui.SquareImageView;
import com.ks.freecoupon.main.ui.home.data.NearGoods;
import com.ks.freecoupon.utils.ViewUtils;

/**
 * Binds wx_share_ac from a NearGoods (variable id 1): its picture and name; the share image is set
 * by the screen.
 */
public class WxShareAcBinding extends AbstractWxShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // container_layout and iv_share are reached by id into slots 3 and 4. executeBindings
        // writes neither of them, so iv_share's picture comes from outside this class.
        sViewsWithIds.put(R.id.container_layout, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
    }

    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public WxShareAcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WxShareAcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SquareImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            );
        // Only the three bound views carry tags for mapBindings, so only their tags are cleared.
        // The id-only views are left alone.
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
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
        // Other ids return false. A non-null value that is not a NearGoods throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((NearGoods) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NearGoods item) {
        this.item = item;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so the whole pass uses the same item even if
        // setItem runs in the meantime.
        NearGoods item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.goodsImage, item == null ? null : item.getImg());
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getName());
        }
    }
}
