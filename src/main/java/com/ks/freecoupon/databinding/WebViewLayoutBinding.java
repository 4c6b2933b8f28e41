/*
 * Concrete WebViewActivityBinding whose root is a RelativeLayout. Its WebView is found by
 * R.id.webView in slot 1 of a two-slot bindings array, with slot 0 holding the root. Nothing is
 * bound, so the dirty flag only tracks a queued rebind: invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public class WebViewLayoutBinding extends WebViewActivityBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WebViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
        super(bindingComponent, view, 0,
            (WebView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the view,
        // where the library looks the binding up later.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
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
        // No variable is stored, and every id is reported as handled.
        return true;
    }
}
