/*
 * Binds EntityFragment's refresh layout, banner, title and web view fields from a root view, and
 * routes taps on btn_getEntity to onViewClicked through a debouncing listener. unbind undoes this
 * only once: it clears the fields and the listener, and a second call throws.
 */
package com.ks.freecoupon.module.view.entity.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;

/**
 * Class for {@link com.ks.freecoupon.module.view.entity.fragment.EntityFragment}
 */
public class EntityFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private EntityFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View clickView;

  @UiThread
  public EntityFragment_ViewBinding(EntityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", WebView.class);
    clickView = Utils.findRequiredView(source, R.id.btn_getEntity, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityFragment target = this.target;
    // Copying to a local first lets this check reject a repeated unbind before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh = null;
    target.banner = null;
    target.tvTitle = null;
    target.wvDesc = null;

    // Removing the listener drops its reference to the fragment, so the old view can no longer
    // call back into it.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
