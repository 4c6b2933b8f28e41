/*
 * Concrete binding for the message row. It locates eight views, exposes six through the parent
 * class and keeps the root LinearLayout and one text privately. setMsgItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * object lock and, if either bit was set, writes the item's title, content and creation time into
 * three text views.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.msg.MsgItem;
import com.ks.freecoupon.utils.ViewUtils;
import com.ks.freecoupon.view.BadgeView;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;

public class MsgItemReadBindingImpl extends MsgItemReadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll was called; -1 sets every bit, so
     * a binding counts as pending from creation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    static {
        // Slots 4 to 7 are found by view id; the root at 0 and slots 1 to 3 are the views whose
        // tags the private constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_layout, 4);
        viewIdMap.put(R.id.image_view, 5);
        viewIdMap.put(R.id.badge_view, 6);
        viewIdMap.put(R.id.tv_date, 7);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MsgItemReadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order is 6 badge, 4 frame, 5 image, 2 content, 7 date, 1 title. dateHint at slot 7
        // is not written by executeBindings; the creation time goes to the private view at slot 3.
        super(dataBindingComponent, view, 0, (BadgeView) boundViews[6], (FrameLayout) boundViews[4], (RoundAngleImageView) boundViews[5], (TextView) boundViews[2], (TextView) boundViews[7], (TextView) boundViews[1]);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) boundViews[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Flags become 2, so the first binding pass runs even before any item is set.
        invalidateAll();
    }

    public MsgItemReadBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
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
        // Only variable id 1 is handled; any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setMsgItem((MsgItem) value);
        return true;
    }

    public void setMsgItem(@Nullable MsgItem msgItem) {
        this.msgItem = msgItem;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidateAll bit (2) survives; after both
            // calls the flags are 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String createdAt;
        String title;
        String content;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter running during this pass
            // marks a fresh bit instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MsgItem msgItem = this.msgItem;
        // Fields are read only when a bit in mask 3 is set and the item is non-null; otherwise all
        // three texts stay null. For example, flags of 2 with no item yet give three null texts.
        if ((dirtyFlags & 3) == 0 || msgItem == null) {
            title = null;
            content = null;
            createdAt = null;
        } else {
            title = msgItem.getTitle();
            createdAt = msgItem.getCreate_at();
            content = msgItem.getContent();
        }
        if ((dirtyFlags & 3) != 0) {
            // The creation time goes through the stock TextViewBindingAdapter, while content and
            // title go through ViewUtils.setText.
            TextViewBindingAdapter.setText(this.mboundView3, createdAt);
            ViewUtils.setText(this.contentText, content);
            ViewUtils.setText(this.titleText, title);
        }
    }
}
