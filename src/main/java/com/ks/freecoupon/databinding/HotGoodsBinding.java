/*
 * Binds the hot_goods layout, a title TextView over the hot goods RecyclerView. A single class
 * here both maps the views and declares inflate and bind: the private constructor receives the
 * array from mapBindings, assigns the title and list, and marks the binding dirty. The layout has
 * no variables, so a binding pass only clears that mark, and setVariable accepts anything without
 * storing it.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ks.freecoupon.R;

/**
 * Binding for hot_goods: a title over the hot goods list. No variables.
 */
public class HotGoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rv;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title fills slot 1 and the list slot 2; slot 0 is the root LinearLayout, giving the
        // size 3 passed in the public constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    private long mDirtyFlags = -1L;

    public HotGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HotGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two fields are assigned after super because this class declares them itself rather
        // than receiving them through a base constructor.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.rv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit so the next pass runs, even though it binds nothing.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id, so a caller is never told a variable was rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while hot_goods resolves to this binding class.
        return (HotGoodsBinding) inflateInternal(inflater, R.layout.hot_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HotGoodsBinding bind(@NonNull View view) {
        // Wraps an already inflated hot_goods view rather than inflating a new one.
        return (HotGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hot_goods);
    }
}
