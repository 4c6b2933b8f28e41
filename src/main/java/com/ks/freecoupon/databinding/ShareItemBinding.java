/*
 * Abstract binding type for the share_item layout that exposes five views as final public fields,
 * plus one bindable ShareData value. The static inflate and bind factories hand
 * R.layout.share_item to the data binding library and cast its result. The overloads without a
 * component argument fill in DataBindingUtil's default component. A ShareData value is set through
 * the abstract setShareData, which a concrete subclass implements, and getShareData reads it back
 * unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.share.ShareData;

public abstract class ShareItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Null until a value is stored. getShareData returns this same reference without copying.
     */
    @Bindable
    protected ShareData mShareData;

    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shareLayout, ImageView shareIcon, LinearLayout actionLayout, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout = shareLayout;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false it only takes root's
     * layout parameters.
     */
    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from share_item rather than inflating a new one.
     */
    public static ShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShareItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_item);
    }

    public abstract void setShareData(@Nullable ShareData shareData);

    @Nullable
    public ShareData getShareData() {
        return mShareData;
    }
}
