/*
 * Shows the coupons returned by user.coupons in a RecyclerView. One request in onCreate parses
 * "data" into Coupon objects, adds them to the adapter's list and shows tv_empty when the adapter
 * ends up with no items. A false status toasts the server's message; network errors are only
 * logged.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.core.adapter.BaseRecyclerAdapter;
import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;
import lib.recycler.adapter.common.holder.RecyclerViewHolder;
import okhttp3.Call;

/**
 * 我的优惠券: the logged-in user's coupons from user.coupons.
 */
public class DiscountCouponActivity extends BaseActivity {

    /** One coupon as the server sends it. */
    static class Coupon {
        /**
         * Gson fills these fields by matching their names to the JSON keys, so renaming one (for
         * example end_time) stops it being filled.
         */
        String name;
        String money;
        String end_time;
    }

    /**
     * Starts with an empty list; rows are added later through adapter.getData() in the response
     * callback.
     */
    private BaseRecyclerAdapter<Coupon> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon);
        setTitleBar(Boolean.TRUE, "优惠券", "");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Money is shown after the R.string.rmb prefix, so money "5" appears as that prefix
        // followed by "5".
        adapter = new BaseRecyclerAdapter<Coupon>(this, R.layout.item_discount_coupon, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, Coupon coupon, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(coupon.name);
                ((TextView) holder.getView(R.id.tv_money)).setText(getString(R.string.rmb) + coupon.money);
                ((TextView) holder.getView(R.id.tv_time)).setText("有效期至 " + coupon.end_time);
            }
        };
        rvList.setAdapter(adapter);
        loadCoupons();
    }

    private void loadCoupons() {
        // A one-element list holding the token map is the shape sendRequest takes here.
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(this, "token", ""));
        params.add(param);

        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    List<Coupon> coupons = new Gson().fromJson(JsonUtil.getString(response, "data", ""),
                            new TypeToken<List<Coupon>>() {}.getType());
                    // An empty "data" string makes Gson return null, so nothing is added in that
                    // case.
                    if (coupons != null) {
                        adapter.getData().addAll(coupons);
                        adapter.notifyDataSetChanged();
                    }
                    // Checked after the add, so an absent or empty list shows tv_empty.
                    findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.show(DiscountCouponActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // The user sees no message; the list stays empty.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "user.coupons", params);
    }
}
