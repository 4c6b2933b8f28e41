/*
 * Lists the entries returned by user.getmylotterylogs. The records list backs the adapter, and the
 * single request made in onCreate appends the parsed LotteryLogBean items and refreshes the
 * adapter. tv_empty is shown only when the list is still empty. A false status toasts the server's
 * message; network errors are only logged.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.R;
import com.ks.freecoupon.databinding.LotteryLogItemBoxBinding;
import com.ks.freecoupon.module.bean.LotteryLogBean;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.ArrayList;
import java.util.Collections;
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
 * The logged-in user's own lottery wins (user.getmylotterylogs), newest first.
 */
public class ChouJiangRecordActivity extends AppCompatActivity {

    /**
     * This same list instance is handed to the adapter, so rows appear only by adding to it and
     * calling notifyDataSetChanged. Replacing the list would detach it from the adapter.
     */
    private final List<LotteryLogBean> records = new ArrayList<>();
    private BaseRecyclerAdapter<LotteryLogBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choujiang_record);
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<LotteryLogBean>(this, R.layout.lottery_log_item_box, records) {
            @Override
            protected void convert(RecyclerViewHolder holder, LotteryLogBean record, int position) {
                // Each row is bound through data binding. executePendingBindings applies the
                // record immediately, so a recycled row does not keep showing its previous record
                // until the next frame.
                LotteryLogItemBoxBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.setLotteryLog(record);
                binding.executePendingBindings();
            }
        };
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is set, because the response callback notifies it.
        loadRecords();
    }

    private void loadRecords() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(this, "token", ""));
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    // The TypeToken gives Gson the generic list type. An empty "data" string makes
                    // Gson return null, which the check below covers.
                    List<LotteryLogBean> list = new Gson().fromJson(JsonUtil.getString(response, "data", ""),
                            new TypeToken<List<LotteryLogBean>>() {}.getType());
                    if (list != null) {
                        records.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // This runs even when nothing was parsed, so an absent or empty list shows
                    // tv_empty.
                    findViewById(R.id.tv_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.show(ChouJiangRecordActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Nothing is shown to the user here; the list stays empty and tv_empty keeps its
                // layout visibility.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "user.getmylotterylogs", Collections.singletonList(param));
    }
}
