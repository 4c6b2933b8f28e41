package com.ks.freecoupon.module.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import okhttp3.Call;

/**
 * The lottery prizes, held for the process. Filled by {@link #load(Context)} from the server's
 * user.getgiftlist before the lottery screen reads it.
 */
public class GiftGoodsList {
    private static final GiftGoodsList instance = new GiftGoodsList();
    private List<GiftGoods> giftGoodsList = new ArrayList<>();

    public static GiftGoodsList getInstance() {
        return instance;
    }

    public List<GiftGoods> getGiftGoodsList() {
        return giftGoodsList;
    }

    /** Asks the server for the prizes with the cached token; the list is replaced on success. */
    public void load(Context context) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(context, "token", ""));
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    List<GiftGoods> gifts = new Gson().fromJson(JsonUtil.getString(response, "data", ""),
                            new TypeToken<List<GiftGoods>>() {}.getType());
                    if (gifts != null) {
                        giftGoodsList = gifts;
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(context, "user.getgiftlist", Collections.singletonList(param));
    }
}
