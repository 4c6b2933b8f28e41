/*
 * Concrete binding for the coupon item. It locates eight views in the inflated layout, exposes
 * five through the parent class and keeps the root card and two texts privately. setHelpCoupon and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and, if either bit was set, loads the image and sets the
 * name, price and expiry texts. The lock guards only the flag word, so the bean field is read
 * outside it.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.task_coupon.help_conpun.HelpCouponBean;
import com.ks.freecoupon.utils.ViewUtils;

public class HelpCouponItemBindingImpl extends HelpCouponItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the bean changed and bit 2 means invalidateAll was called; -1 sets every bit, so
     * a binding counts as pending from creation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        // Only slots 5 to 7 are found by view id; the root at 0 and slots 1 to 4 are the views
        // whose tags the private constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.layout, 6);
        viewIdMap.put(R.id.textView8, 7);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HelpCouponItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order is 5 container, 1 image, 6 inner layout, 7 label, 4 expiry text. The label is
        // found by the textView8 id and is not written by executeBindings.
        super(dataBindingComponent, view, 0, (LinearLayout) boundViews[5], (ImageView) boundViews[1], (LinearLayout) boundViews[6], (TextView) boundViews[7], (TextView) boundViews[4]);
        this.image.setTag(null);
        this.mboundView0 = (CardView) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) boundViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) boundViews[3];
        this.mboundView3.setTag(null);
        this.expireText.setTag(null);
        setRootTag(view);
        // Flags become 2, so the first binding pass fills the views even before any bean is set.
        invalidateAll();
    }

    public HelpCouponItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the slot count: the highest index in viewIdMap, 7, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 1 is handled; any other id returns false, so the caller knows it was
        // ignored. A value of the wrong type fails at the cast with ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setHelpCoupon((HelpCouponBean) value);
        return true;
    }

    public void setHelpCoupon(@Nullable HelpCouponBean helpCouponBean) {
        this.helpCoupon = helpCouponBean;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidateAll bit (2) is kept; after both
            // calls the flags are 3.
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String name;
        String expireStr;
        String imageUrl;
        String costPrice;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpCouponBean helpCouponBean = this.helpCoupon;
        // Mask 3 covers both bits. For example, flags of 2 from invalidateAll give 2 & 3 = 2, so
        // the bean is read again.
        if ((dirtyFlags & 3) != 0) {
            String etime = null;
            if (helpCouponBean != null) {
                name = helpCouponBean.getName();
                imageUrl = helpCouponBean.getImg();
                // The price text comes from the bean's costPriceStr rather than from a raw field.
                costPrice = helpCouponBean.costPriceStr();
                etime = helpCouponBean.getEtime();
            } else {
                name = null;
                imageUrl = null;
                costPrice = null;
            }
            expireStr = "到期时间：" + etime;
        } else {
            name = null;
            expireStr = null;
            imageUrl = null;
            costPrice = null;
        }
        // Skipped when neither bit was set, leaving the views exactly as they were.
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, costPrice);
            TextViewBindingAdapter.setText(this.expireText, expireStr);
        }
    }
}
