/*
 * Concrete binding for a page laid out in a CoordinatorLayout, which finds five children by id and
 * passes them to CouponViewPageBinding's public fields. The bindings array has six slots: slot 0
 * is the tagged root and slots 1 to 5 follow the id table. No data is bound, so executeBindings
 * only clears the dirty flag. invalidateAll sets that flag and hasPendingBindings reads it, all
 * under the instance lock.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ks.freecoupon.R;

public class CouponSearchPageBinding extends CouponViewPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CouponSearchPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, sViewsWithIds));
    }

    private CouponSearchPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: slot 3 (edit_search)
        // becomes searchLayout, slot 2 tabLayout, slot 4 (text) searchEdit, slot 1 titleText and
        // slot 5 viewPager.
        super(bindingComponent, view, 0,
            (TextInputLayout) bindings[3],
            (TabLayout) bindings[2],
            (TextInputEditText) bindings[4],
            (TextView) bindings[1],
            (ViewPager2) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag attaches this binding to the
        // view, so the library can find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
