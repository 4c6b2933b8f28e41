/*
 * Gives typed, non-null access to the views of the free goods layout: a banner, a button, a scroll
 * container, a pull-to-refresh wrapper, a title and a WebView. It declares no bindable variable,
 * so callers fill these views directly through the public fields. Each static factory ends in
 * inflateInternal or ViewDataBinding.bind with this layout's id; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;

public abstract class FreeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final Button button;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The views are resolved by the framework subclass and stored once, so each field refers to the
   * same view for the binding's whole life.
   */
  protected FreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, Button button, ScrollView content, SwipeRefreshLayout refreshLayout,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.button = button;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class that the framework has registered for this layout id.
    return ViewDataBinding.<FreeGoodsBinding>inflateInternal(inflater, R.layout.free_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must add the root view and
    // supply its layout parameters.
    return ViewDataBinding.<FreeGoodsBinding>inflateInternal(inflater, R.layout.free_goods, null, false, component);
  }

  public static FreeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout id maps to this binding type, because the result is cast.
    return (FreeGoodsBinding)bind(component, view, R.layout.free_goods);
  }
}
