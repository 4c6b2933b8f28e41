/*
 * Abstract binding for activity_share_reg_details, exposing a MaterialButton, an ImageView and a
 * FrameLayout, with no bindable variables. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those cast the
 * result of ViewDataBinding.bind or inflateInternal to this type. A subclass must supply the
 * concrete views through the protected constructor.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ks.freecoupon.R;

public abstract class ShareRegDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final FrameLayout contentLayout;

    /**
     * The views are stored once; the subclass passes them in the order button, image, content
     * frame.
     */
    protected ShareRegDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton,
            ImageView qrImage, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.qrImage = qrImage;
        this.contentLayout = contentLayout;
    }

    /**
     * Binds a view tree that is already inflated from activity_share_reg_details instead of
     * creating a new one.
     */
    public static ShareRegDetailsBinding bind(@NonNull View view) {
        return ShareRegDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareRegDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ShareRegDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_share_reg_details);
    }

    @NonNull
    public static ShareRegDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ShareRegDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the tree is added to root; when false, root only lends its layout
     * params. Root may be null.
     */
    @NonNull
    public static ShareRegDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return ShareRegDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareRegDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShareRegDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_reg_details, root, attachToRoot, bindingComponent);
    }

    /**
     * A null root and false leave the tree detached, so it gets no layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static ShareRegDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShareRegDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_reg_details, null, false, bindingComponent);
    }
}
