/*
 * Concrete binding for a share layout with a top content frame, the ivQr ImageView and a
 * MaterialButton. It locates these in an inflated view and hands them to its parent class
 * ShareRegDetailsBinding, keeping only the root RelativeLayout itself. It has no bound variables,
 * so the dirty flag only records a pending rebind and executeBindings just clears it.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ks.freecoupon.R;

public class ShareDialogBindingImpl extends ShareRegDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Maps the three view ids to slots 1 to 3 of the array that mapBindings builds; slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_content, 1);
        viewIdMap.put(R.id.ivQr, 2);
        viewIdMap.put(R.id.btShare, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value and stores nothing, because this binding keeps no variable
        // fields.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ShareDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the slot count: the root plus the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ShareDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The parent receives button slot 3, image slot 2 and frame slot 1, the reverse of the id
        // map order.
        super(dataBindingComponent, view, 0, (MaterialButton) boundViews[3], (ImageView) boundViews[2], (FrameLayout) boundViews[1]);
        this.rootLayout = (RelativeLayout) boundViews[0];
        // Clears the root's tag once it has been mapped. setRootTag and invalidateAll then
        // schedule the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
