package com.ks.freecoupon.module.view.coupon.fragment;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.TaobaoData;
import com.ks.freecoupon.utils.AlibuyKt;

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
        unbinder = new TaoBaoCouponFragment_ViewBinding(this, view);
    }

    @Override
    void onCouponClick(TaobaoData.TotalResult coupon) {
        AlibuyKt.openCoupon(coupon.getCoupon_share_url(), requireActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
