/*
 * Shows score goods in a two-column grid. onCreate attaches an inline adapter over the goods list
 * and then calls loadGoods, which posts the stored token to goods.scoregoods through ApiRequester.
 * On a true status, the response's data array is parsed with Gson into ScoreGoods, appended to
 * goods and the adapter is notified; otherwise the server's msg is toasted. The goods list is the
 * only state the adapter and the callback share.
 */
package com.ks.freecoupon.scoreGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.databinding.ItemScoreGoodsBinding;
import com.ks.freecoupon.module.bean.ScoreGoods;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * 积分商城: the score goods from goods.scoregoods, two a row, each bound to item_score_goods.
 */
public class ScoreShopActivity extends BaseActivity {

    /**
     * The adapter's only data. It stays empty until the goods.scoregoods callback fills it, so the
     * grid first shows nothing.
     */
    private final List<ScoreGoods> goods = new ArrayList<>();
    /**
     * The adapter is created with the activity so onCreate can attach it before any data arrives;
     * it reads goods directly and keeps no copy of its own.
     */
    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemScoreGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.setScoreGoods(goods.get(position));
            // Applies the new ScoreGoods now instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    };

    /**
     * Static, so it holds no reference to the activity; it keeps the inflated binding so
     * onBindViewHolder can reuse it for each new position.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemScoreGoodsBinding binding;

        Holder(ItemScoreGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_shop);
        setTitleBar(Boolean.TRUE, "积分商城", "");
        RecyclerView rvList = findViewById(R.id.rv_list);
        // A span count of 2 puts two items in a row; with 5 goods, the third row holds one item.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(adapter);
        // Runs after setAdapter, so the callback's notifyDataSetChanged reaches an attached
        // RecyclerView.
        loadGoods();
    }

    private void loadGoods() {
        // The request body is a list holding one map whose only key is token, read from
        // CacheStore.
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(this, "token", ""));
        params.add(param);

        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                // A missing status counts as false, because of the default passed in, so the else
                // branch shows the toast.
                if (JsonUtil.getBoolean(response, "status", false)) {
                    // data is read as a JSON string and parsed to a List<ScoreGoods>; if Gson
                    // yields null, the check below leaves the grid unchanged.
                    List<ScoreGoods> list = new Gson().fromJson(JsonUtil.getString(response, "data", ""),
                            new TypeToken<List<ScoreGoods>>() {}.getType());
                    if (list != null) {
                        // This appends to what goods already holds; loadGoods runs once per
                        // onCreate.
                        goods.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, the grid stays as it was and only the server's msg is shown.
                    ToastUtil.show(ScoreShopActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // Request errors are only logged, so the user sees the grid unchanged, possibly
                // empty.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "goods.scoregoods", params);
    }
}
