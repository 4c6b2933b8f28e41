/*
 * Lists Taobao coupons from coupon.taobaolist. A tap hands the coupon's share link to openCoupon.
 * An "isAgree" event makes this screen ask for consent, which is stored in MMKV.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.TaobaoData;
import com.ks.freecoupon.utils.AlibuyKt;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

import butterknife.Unbinder;

/**
 * 淘宝券，点击打开券链接
 */
public class TaoBaoCouponFragment extends CouponListFragment<TaobaoData.TotalResult> {
    private Unbinder unbinder;

    @Override
    String method() {
        return "coupon.taobaolist";
    }

    @Override
    Type listType() {
        return new TypeToken<List<TaobaoData.TotalResult>>() {
        }.getType();
    }

    @Override
    int itemLayout() {
        return R.layout.taobao_item;
    }

    @Override
    void bindViews(View view) {
        // This replaces the base lookups. The binding must set rv_list, srl_refresh, tvTip and
        // rlEmpty before onViewCreated uses them.
        unbinder = new TaoBaoCouponFragment_ViewBinding(this, view);
    }

    /**
     * 没有同意时openCoupon发出isAgree，这里请用户同意，同意后再点券即可打开
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event's value is not read: any post opens the dialog. Observing with the view's
        // lifecycle stops dialogs once the view is gone. Cancel stores nothing.
        LiveEventBus.get("isAgree", Boolean.class).observe(getViewLifecycleOwner(), agree -> new AlertDialog.Builder(requireContext())
                .setMessage("打开优惠券将跳转到淘宝，是否同意？")
                .setPositiveButton("同意", (dialog, which) -> MMKV.defaultMMKV().encode("isAgree", true))
                .setNegativeButton("取消", null)
                .show());
    }

    @Override
    void onCouponClick(TaobaoData.TotalResult coupon) {
        AlibuyKt.openCoupon(coupon.getCoupon_share_url(), requireActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super, as the last step of the view's teardown.
        unbinder.unbind();
    }
}
