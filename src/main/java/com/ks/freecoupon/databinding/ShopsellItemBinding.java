/*
 * A self-contained binding for shopsell_item that keeps the view fields, the bindable model and
 * the dirty-flag logic in one class rather than splitting them between a base and an
 * implementation. setM, or setVariable with id 1, stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * loads the picture and writes the name and the rmb-prefixed offer price. The static inflate and
 * bind methods use the default DataBindingComponent.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.shopsell.ShopsellBean;
import com.ks.freecoupon.utils.ViewUtils;

/**
 * Row of the shop offers strip (shopsell_item): a ShopsellBean as BRV's model m (variable id 1),
 * with its picture, name and offer price. The root is R.id.layout, the row's click target.
 */
public class ShopsellItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sellPriceText;

    @Bindable
    protected ShopsellBean mM;

    // 0x1 m, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ShopsellItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, no included layouts and no id map: slot 0 is the root layout and slots 1 to
        // 3 are the image, name and price views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShopsellItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        // Each tag is cleared right after its view is taken, because it only served mapBindings.
        this.layout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.sellPriceText = (TextView) bindings[3];
        this.sellPriceText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if setM is never called.
        invalidateAll();
    }

    public void setM(@Nullable ShopsellBean m) {
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ShopsellBean getM() {
        return mM;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a setM during this pass adds a fresh bit and another
            // rebind request.
            mDirtyFlags = 0;
        }
        ShopsellBean m = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.image, m == null ? null : m.getImg());
            TextViewBindingAdapter.setText(this.nameText, m == null ? null : m.getName());
            // The rmb string is read from the price view's resources on each pass that has a dirty
            // bit.
            TextViewBindingAdapter.setText(this.sellPriceText,
                    sellPriceText.getResources().getString(R.string.rmb) + (m == null ? null : m.getSellPrice()));
        }
    }

    @NonNull
    public static ShopsellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal infers the return type, so no cast is written here, unlike
        // in bind.
        return inflateInternal(inflater, R.layout.shopsell_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopsellItemBinding bind(@NonNull View view) {
        return (ShopsellItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopsell_item);
    }
}
