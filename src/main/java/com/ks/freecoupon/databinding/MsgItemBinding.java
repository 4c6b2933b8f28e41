/*
 * Abstract binding for the msg_item layout. It holds the row's badge, two buttons, frame, rounded
 * image and three text views, plus the bindable MsgItem that a subclass renders. setItem is
 * abstract so the subclass can set its dirty bits and schedule a rebind, while getItem only
 * returns the stored field. The static bind and inflate overloads fill in the default component
 * when none is given and cast the result of ViewDataBinding.bind or inflateInternal to this type.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class MsgItemBinding extends ViewDataBinding {

    /**
     * Written through setItem in the subclass, which also schedules the rebind; assigning this
     * field directly would not refresh the views.
     */
    @Bindable
    protected MsgItem mItem;
    @NonNull
    public final BadgeView badgeView;
    @NonNull
    public final Button readButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RoundAngleImageView imageView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;

    /**
     * The views arrive already resolved by the subclass from its bindings array; they are stored
     * as given and cannot be reassigned.
     */
    protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BadgeView badgeView, Button readButton, Button actionButton,
            FrameLayout frameLayout, RoundAngleImageView imageView, TextView contentView,
            TextView dateView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.readButton = readButton;
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable MsgItem Item);

    /**
     * Returns the last item passed to setItem, or null before any call.
     */
    @Nullable
    public MsgItem getItem() {
        return mItem;
    }

    /**
     * Binds a view tree that is already inflated from msg_item instead of inflating a new one.
     */
    public static MsgItemBinding bind(@NonNull View view) {
        return MsgItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MsgItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_item);
    }

    @NonNull
    public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return MsgItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false gives the tree the parent's layout params without
     * adding it; true adds it to root at once.
     */
    @NonNull
    public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return MsgItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Root is null, so no layout params from a parent are generated for the inflated tree.
     */
    @Deprecated
    @NonNull
    public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_item, null, false, bindingComponent);
    }
}
