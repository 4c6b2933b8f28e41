/*
 * Copies four required views from a source view hierarchy into the fields of TaoBaoCouponFragment,
 * and clears those fields again on unbind. The constructor looks up each id and casts the result
 * to the widget type the field expects. unbind must run once, after binding, and releases the
 * fragment reference before nulling its view fields.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ks.freecoupon.R;

// 创建UI unbinder类
public class TaoBaoCouponFragment_ViewBinding implements Unbinder {
  private TaoBaoCouponFragment target;

  @UiThread
  public TaoBaoCouponFragment_ViewBinding(TaoBaoCouponFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout behind source must contain all four ids with matching
    // widget types or binding fails at once.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoBaoCouponFragment target = this.target;
    // The target reference is nulled on the first call, so any second unbind lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.rlEmpty = null;
    target.srl_refresh = null;
    target.rv_list = null;
  }
}
