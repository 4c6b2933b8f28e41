package com.ks.freecoupon.utils;

import android.content.Context;
import android.util.Log;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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
     * d.o.c.a.b.h before this request is created.
     */
    public void sendRequest(Context context, String method, List<Map<String, Object>> data) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new LogInterceptor());
        // BODY level writes full request and response bodies, including every param, to Logcat
        // under "HttpLogInfo".
        logInterceptor.g(HttpLoggingInterceptor.Level.BODY);
        builder.addNetworkInterceptor(logInterceptor);
        builder.retryOnConnectionFailure(true);
        d.o.c.a.b.h(builder.build());

        d.o.c.a.d.g_2 buider = d.o.c.a.b.j()
                .h(context.getString(R.string.http_url));
        // method and platform "1" are sent first on every request, then every entry of each map in
        // data.
        buider.a("method", method);
        buider.a("platform", "1");
        if (data != null) {
            for (Map<String, Object> m :
                    data) {
                for (String key :
                        m.keySet()) {
                    // A null value in data throws NullPointerException.
                    buider.a(key, m.get(key).toString());
                }
            }
        }
        buider.g(context)
                .d()
                .e(new d.o.c.a.e.d_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        LogUtil.debug(e.getMessage());
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void e(String response, int id) {
                        LogUtil.debug(response);
                        // When "msg" is exactly this text, the login screen opens and callback
                        // receives neither onResponse nor onError.
                        if (JsonUtil.getString(response, "msg", "").equals("用户身份过期请重新登录")) {
                            LoginActivity.start(context);
                        } else {
                            callback.onResponse(response, id);
                        }
                    }
                });
    }

    //设置LOG 拦截器
    public class LogInterceptor implements HttpLoggingInterceptor.a {
        @Override
        public void a(String message) {
            Log.d("HttpLogInfo", message);
        }
    }
}
