/*
 * Lists JD coupons from coupon.jdlist with the jd_item row layout.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.coupon.data.JDData;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 京东券
 */
public class JingDongCouponFragment extends CouponListFragment<JDData> {
    @Override
    String method() {
        return "coupon.jdlist";
    }

    @Override
    Type listType() {
        // The anonymous subclass keeps List<JDData> available at runtime for Gson.
        return new TypeToken<List<JDData>>() {
        }.getType();
    }

    @Override
    int itemLayout() {
        return R.layout.jd_item;
    }
}
