package com.ks.freecoupon.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Adapter that routes the a/b/c/d calls of d.n.a.h.e_2 to the d.o.c.a HTTP client. jsonPost only
 * affects b.
 */
public class OkHttpNetwork implements d.n.a.h.e_2 {

    private boolean jsonPost = false;

    public OkHttpNetwork() {
        this(false);
    }

    public OkHttpNetwork(boolean jsonPost) {
        this.jsonPost = jsonPost;
    }

    /**
     * A TreeMap sends the params sorted by key.
     */
    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> stringParams = new TreeMap<>();
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            // A null value throws NullPointerException here.
            stringParams.put(entry.getKey(), entry.getValue().toString());
        }
        return stringParams;
    }

    /**
     * Params go out as string pairs. Errors and response bodies are passed to callback unchanged.
     */
    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final d.n.a.h.e_2.a callback) {
        ((d.o.c.a.d.a) d.o.c.a.b.c()
                .h(url))
                .b(toStringMap(params))
                .d()
                .e(new d.o.c.a.e.d_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void e(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * With jsonPost the whole map is serialized to one JSON body sent as application/json;
     * charset=utf-8. Otherwise each entry becomes a string param.
     */
    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final d.n.a.h.e_2.a callback) {
        (jsonPost ? d.o.c.a.b.l()
                .h(url)
                .i(com.xuexiang.xupdate.utils.g_2.D(params))
                .j(MediaType.parse("application/json; charset=utf-8"))
                .d() : ((d.o.c.a.d.g_2) d.o.c.a.b.j()
                .h(url))
                .b(toStringMap(params))
                .d())
                .e(new d.o.c.a.e.d_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void e(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Saves the response as destDir/fileName. Progress and total are forwarded exactly as
     * reported.
     */
    @Override
    public void c(@NonNull String url, @NonNull String destDir, @NonNull String fileName,
                  @NonNull final d.n.a.h.e_2.b callback) {
        d.o.c.a.b.c()
                .h(url)
                .g(url)
                .d()
                .e(new d.o.c.a.e.c_2(destDir, fileName) {
                    @Override
                    public void a(float progress, long total, int id) {
                        callback.a(progress, total);
                    }

                    @Override
                    public void c(Request request, int id) {
                        // The base class handles the start first, then callback.onStart runs.
                        super.c(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void e(File response, int id) {
                        callback.b(response);
                    }
                });
    }

    @Override
    public void d(@NonNull String tag) {
        d.o.c.a.b.e().a(tag);
    }
}
