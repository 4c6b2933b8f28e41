package com.ks.freecoupon.utils;

import android.content.Context;
import android.util.Log;

import com.ks.freecoupon.BuildConfig;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;

public class ApiRequester {
    private ResponseCallback callback;

    //设置请求回调
    public ApiRequester(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A new client with 15 s connect and read timeouts is built on every call and passed to
     * OkHttpUtils.initClient before this request is created.
     */
    public void sendRequest(Context context, String method, List<Map<String, Object>> data) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new LogInterceptor());
        // Debug builds write full request and response bodies, including every param, to Logcat
        // under "HttpLogInfo"; other builds log nothing.
        logInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addNetworkInterceptor(logInterceptor);
        builder.retryOnConnectionFailure(true);
        OkHttpUtils.initClient(builder.build());

        PostFormBuilder formBuilder = OkHttpUtils.post()
                .url(context.getString(R.string.http_url));
        // method and platform "1" are sent first on every request, then every entry of each map in
        // data.
        formBuilder.addParams("method", method);
        formBuilder.addParams("platform", "1");
        if (data != null) {
            for (Map<String, Object> m :
                    data) {
                for (String key :
                        m.keySet()) {
                    // A null value in data throws NullPointerException.
                    formBuilder.addParams(key, m.get(key).toString());
                }
            }
        }
        formBuilder.tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.debug(e.getMessage());
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (BuildConfig.DEBUG) {
                            LogUtil.debug(response);
                        }
                        // When "msg" is exactly this text, the login screen opens; callback still
                        // receives the response (its status is false).
                        if (JsonUtil.getString(response, "msg", "").equals("用户身份过期请重新登录")) {
                            LoginActivity.start(context);
                        }
                        callback.onResponse(response, id);
                    }
                });
    }

    //设置LOG 拦截器
    public class LogInterceptor implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("HttpLogInfo", message);
        }
    }
}
