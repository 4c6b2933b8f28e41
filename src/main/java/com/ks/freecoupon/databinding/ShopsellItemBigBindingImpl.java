/*
 * Implements ShopsellItemBigBinding. setM stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings, run later by the framework, rewrites the image, the name, the two prices and
 * the address, and both prices share the rmb resource string as a prefix. Strike-through on the
 * old price is applied only on passes that carry the full-rebind bit, which the constructor sets
 * through invalidateAll.
 */
package com.ks.freecoupon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.shopsell.ShopsellBean;
import com.ks.freecoupon.utils.ViewUtils;

/**
 * Shows a ShopsellBean's picture, name, offer price, struck-through old price and address.
 */
public class ShopsellItemBigBindingImpl extends ShopsellItemBigBinding {

    // 0x1 m, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ShopsellItemBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no id-only views: all six slots are bound views, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ShopsellItemBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.layout.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.sellPriceText.setTag(null);
        this.priceText.setTag(null);
        this.addressText.setTag(null);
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
            setM((ShopsellBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(@Nullable ShopsellBean m) {
        this.mM = m;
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
        ShopsellBean m = mM;
        // Looked up from the price view's resources on every pass, before the dirty check.
        String rmb = priceText.getResources().getString(R.string.rmb);
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.image, m == null ? null : m.getImg());
            TextViewBindingAdapter.setText(this.nameText, m == null ? null : m.getName());
            TextViewBindingAdapter.setText(this.sellPriceText, rmb + (m == null ? null : m.getSellPrice()));
            TextViewBindingAdapter.setText(this.priceText, rmb + (m == null ? null : m.getPrice()));
            TextViewBindingAdapter.setText(this.addressText, m == null ? null : m.getAddress());
        }
        // Bit 0x2 is set only by invalidateAll, and so by the constructor. After construction the
        // flags are 0x2 and both blocks run. A later setM leaves only 0x1, so only the image and
        // texts are rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setStrikeThrough(this.priceText, true);
        }
    }
}
