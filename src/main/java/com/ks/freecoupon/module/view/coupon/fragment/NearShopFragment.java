/*
 * Lists nearby shops' coupons from coupon.nearlist around the position MActivity caches.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.home.data.NearGoods;
import com.ks.freecoupon.utils.CacheStore;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近的店铺，按保存的经纬度查询
 */
public class NearShopFragment extends CouponListFragment<NearGoods> {
    @Override
    String method() {
        return "coupon.nearlist";
    }

    @Override
    List<Map<String, Object>> params() {
        Map<String, Object> params = new HashMap<>();
        // The position is read at each load. If it was never cached, "0","0" is sent.
        params.put("lat", CacheStore.getValue(requireContext(), "latitude", "0"));
        params.put("lng", CacheStore.getValue(requireContext(), "longitude", "0"));
        // A fixed radius, sent as an int.
        params.put("radius", 5000);
        return Collections.singletonList(params);
    }

    @Override
    Type listType() {
        return new TypeToken<List<NearGoods>>() {
        }.getType();
    }

    @Override
    int itemLayout() {
        return R.layout.near_item;
    }
}
