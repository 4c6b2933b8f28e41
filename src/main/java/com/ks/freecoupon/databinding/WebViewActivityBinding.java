/*
 * Abstract binding type for the private_activity_v2 layout, whose only exposed view is a WebView
 * stored once in the constructor. The static inflate and bind factories pass that layout id to the
 * data binding library and cast the binding it returns. The overloads without a component argument
 * supply DataBindingUtil's default one and forward to the deprecated variants.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.private_activity_v2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the returned view is detached.
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.private_activity_v2, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from private_activity_v2 rather than inflating a new one.
     */
    public static WebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewActivityBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return (WebViewActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.private_activity_v2);
    }
}
