/*
 * Base for a pull-to-refresh coupon list. A subclass names the server method, the Gson list type,
 * the row layout and optional parameters. The view loads once on creation and again on each pull.
 * Every answer, success or error, goes through showCoupons, which refills the list, stops the
 * spinner and sets the empty page and tip.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ApiRequester;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lib.base.core.adapter.BaseRecyclerAdapter;
import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.recycler.adapter.common.holder.RecyclerViewHolder;
import okhttp3.Call;

/**
 * 券列表页：从服务器加载一种券，下拉刷新，没有券时显示空页面和提示
 */
public abstract class CouponListFragment<T> extends Fragment {
    TextView tvTip;
    RelativeLayout rlEmpty;
    SwipeRefreshLayout srl_refresh;
    RecyclerView rv_list;

    private final List<T> coupons = new ArrayList<>();

    /** 服务器方法名 */
    abstract String method();

    /** 券列表的Gson类型 */
    abstract Type listType();

    /** 券的布局，变量1为券 */
    abstract int itemLayout();

    /** 请求参数 */
    List<Map<String, Object>> params() {
        // Default for methods that take no parameters, passed through to sendRequest as is.
        return null;
    }

    /** 点击券 */
    void onCouponClick(T coupon) {
    }

    /**
     * Subclasses may replace these lookups, but onViewCreated and showCoupons need all four fields
     * set.
     */
    void bindViews(View view) {
        tvTip = view.findViewById(R.id.tv_tip);
        rlEmpty = view.findViewById(R.id.rl_empty);
        srl_refresh = view.findViewById(R.id.srl_refresh);
        rv_list = view.findViewById(R.id.rv_list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_page, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(new BaseRecyclerAdapter<T>(getContext(), itemLayout(), coupons) {
            @Override
            protected void convert(RecyclerViewHolder holder, T item, int position) {
                ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
                // Each row layout must declare its item under variable id 1.
                // executePendingBindings applies it now, so a recycled row never shows the
                // previous coupon. The click listener is set again so it captures this item.
                binding.setVariable(1, item);
                binding.executePendingBindings();
                holder.itemView.setOnClickListener(v -> onCouponClick(item));
            }
        });
        srl_refresh.setOnRefreshListener(this::loadCoupons);
        loadCoupons();
    }

    private void loadCoupons() {
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // On failure the list is empty and the tip is the server's msg. On success the tip
                // becomes the no-coupons text. With data "[]" the empty page shows that text, and
                // with rows the page stays hidden.
                List<T> list = Collections.emptyList();
                String tip = JsonUtil.getString(response, "msg", "");
                if (JsonUtil.getBoolean(response, "status", false)) {
                    list = new Gson().fromJson(JsonUtil.getString(response, "data", "[]"), listType());
                    tip = "暂无优惠券";
                }
                showCoupons(list, tip);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure empties the list and asks for a pull to retry.
                showCoupons(Collections.emptyList(), "网络错误，下拉刷新重试");
            }
        }).sendRequest(requireContext(), method(), params());
    }

    private void showCoupons(List<T> list, String tip) {
        // 页面已销毁
        if (rv_list == null) {
            return;
        }
        srl_refresh.setRefreshing(false);
        // coupons is final, so it is cleared and refilled rather than replaced, and then every row
        // is redrawn.
        coupons.clear();
        coupons.addAll(list);
        rv_list.getAdapter().notifyDataSetChanged();
        tvTip.setText(tip);
        // The empty page shows exactly when no coupon is left.
        rlEmpty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
