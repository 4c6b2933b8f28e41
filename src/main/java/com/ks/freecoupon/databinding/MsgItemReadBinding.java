/*
 * Gives typed access to a message row layout holding a badge, a frame, a rounded image view and
 * three texts, and holds the MsgItem the row displays. The concrete subclass passes the located
 * views into the protected constructor and implements setMsgItem. getMsgItem returns the last
 * stored item, or null before any has been stored. Inflate and bind variants without a component
 * forward DataBindingUtil's default component to the ones that take it, which build the binding
 * for R.layout.msg_item_read.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.msg.MsgItem;
import com.ks.freecoupon.view.BadgeView;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;

public abstract class MsgItemReadBinding extends ViewDataBinding {
    @NonNull
    public final BadgeView badgeView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateHint;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RoundAngleImageView imageView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected MsgItem msgItem;

    /**
     * Arguments arrive as badge, frame, image, content, date, title. The three TextViews share a
     * type, so swapping any two still compiles and shows the wrong text.
     */
    protected MsgItemReadBinding(Object bindingComponent, View root, int localFieldCount, BadgeView badge, FrameLayout frame, RoundAngleImageView roundAngleImageView, TextView contentView, TextView dateView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badge;
        this.frameLayout = frame;
        this.imageView = roundAngleImageView;
        this.contentText = contentView;
        this.dateHint = dateView;
        this.titleText = titleView;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setMsgItem(@Nullable MsgItem item);

    @Nullable
    public MsgItem getMsgItem() {
        return msgItem;
    }

    @NonNull
    public static MsgItemReadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgItemReadBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroupAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemReadBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing parent lets its layout parameters apply to the row root even when attachToParent
        // is false.
        return (MsgItemReadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_item_read, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MsgItemReadBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root to a hierarchy
        // itself.
        return (MsgItemReadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_item_read, null, false, bindingComponent);
    }

    public static MsgItemReadBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemReadBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a msg_item_read layout.
        return (MsgItemReadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.msg_item_read);
    }
}
