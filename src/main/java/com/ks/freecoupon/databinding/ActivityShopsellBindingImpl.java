/*
 * Concrete binding for the tabs-and-pager screen. It locates the root CoordinatorLayout, the
 * TabLayout and the ViewPager2 in an inflated view, and hands the last two to the parent class. It
 * holds no bound variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.R;

public class ActivityShopsellBindingImpl extends ActivityShopsellBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two view ids to slots 1 and 2 of the array that mapBindings builds; slot 0 is the
     * root.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.view_pager, 2);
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

    public ActivityShopsellBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count: the root plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ActivityShopsellBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (TabLayout) boundViews[1], (ViewPager2) boundViews[2]);
        this.mboundView0 = (CoordinatorLayout) boundViews[0];
        // Clears the root's tag once it has been mapped. setRootTag and invalidateAll then
        // schedule the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
