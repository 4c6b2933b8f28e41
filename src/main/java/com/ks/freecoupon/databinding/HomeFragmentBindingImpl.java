/*
 * Concrete binding that extends FreeGoodsBinding and fills its six view fields from a layout whose
 * root is a RelativeLayout. The fields are a refresh layout, scroll view, banner, title, button
 * and web view. sViewsWithIds maps each view id to its slot in the bindings array, and the
 * constructor hands those slots to the parent in the parent's parameter order. No variables are
 * bound, so invalidateAll and executeBindings only set and clear one dirty flag.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;

public class HomeFragmentBindingImpl extends FreeGoodsBinding  {

    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the array that mapBindings fills; slot 0 belongs to the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_getEntity, 5);
        sViewsWithIds.put(R.id.wv_desc, 6);
    }
    /**
     * Root RelativeLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;


    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above. Adding an id needs both a map entry
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: banner 3 comes first, then button 5, scroll
        // view 2, refresh layout 1, title 4 and web view 6. Keep the two in step when a view is
        // added.
        super(bindingComponent, root, 0
            , (BGABanner) bindings[3]
            , (Button) bindings[5]
            , (ScrollView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            , (WebView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
