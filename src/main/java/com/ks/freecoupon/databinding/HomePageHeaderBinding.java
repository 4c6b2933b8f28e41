/*
 * Abstract binding type for the home_page_header layout that exposes eleven views, among them a
 * BGABanner, as final public fields assigned once in the constructor. It also holds one bindable
 * HeaderData value. Instances come from the static inflate and bind factories, which pass
 * R.layout.home_page_header to the data binding library and cast the binding it returns. The
 * HeaderData value is written through the abstract setHeaderData, which a concrete subclass
 * implements, and getHeaderData reads the protected field back.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.HeaderData;

public abstract class HomePageHeaderBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView iconC;

    @NonNull
    public final ImageView iconD;

    @NonNull
    public final ImageView iconE;

    /**
     * Stays null until a value is stored. getHeaderData returns this same reference directly, with
     * no copy.
     */
    @Bindable
    protected HeaderData mHeaderData;

    protected HomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner, RelativeLayout bannerLayout, ImageView leftIcon, LinearLayout infoLayout, RelativeLayout couponLayout, TextView titleText, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, ImageView iconE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.leftIcon = leftIcon;
        this.infoLayout = infoLayout;
        this.couponLayout = couponLayout;
        this.titleText = titleText;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
    }

    /**
     * Inflates a new header. With attachToRoot false, root only lends its layout parameters and
     * the view is not added to it.
     */
    @NonNull
    public static HomePageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomePageHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomePageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent, so the root view gets no layout parameters from a parent.
        return (HomePageHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_header, null, false, bindingComponent);
    }

    /**
     * Binds to an existing view inflated from home_page_header instead of inflating a new one.
     */
    public static HomePageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomePageHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomePageHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_page_header);
    }

    public abstract void setHeaderData(@Nullable HeaderData headerData);

    @Nullable
    public HeaderData getHeaderData() {
        return mHeaderData;
    }
}
