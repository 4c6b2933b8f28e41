/*
 * Carries out the HTTP GETs, POSTs and file downloads that the update library asks for, using the
 * shared okhttputils client, and passes each outcome to the library's callbacks. Map parameters
 * are converted to strings before sending. The jsonPost flag, fixed at construction, switches
 * posts to a JSON body. Downloads are tagged with their own URL, and that URL is the tag
 * cancelDownload cancels.
 */
package com.ks.freecoupon.utils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Adapter that routes the asyncGet/asyncPost/download/cancelDownload calls of IUpdateHttpService
 * to the okhttputils HTTP client. jsonPost only affects asyncPost.
 */
public class OkHttpNetwork implements IUpdateHttpService {

    /**
     * Set only by the constructors; the no-argument constructor passes false, so posts are
     * form-encoded by default.
     */
    private boolean jsonPost = false;

    public OkHttpNetwork() {
        this(false);
    }

    public OkHttpNetwork(boolean jsonPost) {
        this.jsonPost = jsonPost;
    }

    /**
     * Copies into a TreeMap, so parameters are sent sorted by key. Each value goes through
     * toString, so a null value throws NullPointerException before any request is built.
     */
    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> stringParams = new TreeMap<>();
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            stringParams.put(entry.getKey(), entry.getValue().toString());
        }
        return stringParams;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callback) {
        // On success the whole response body is delivered as a string; on a network or HTTP error
        // the exception goes to onError.
        OkHttpUtils.get()
                .url(url)
                .params(toStringMap(params))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * With jsonPost, the params are serialised by UpdateUtils.toJson into an application/json
     * body; otherwise toStringMap turns them into form fields. Both requests share one callback
     * that passes the body or the exception straight through.
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callback) {
        (jsonPost ? OkHttpUtils.postString()
                .url(url)
                .content(UpdateUtils.toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build() : OkHttpUtils.post()
                .url(url)
                .params(toStringMap(params))
                .build())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String destDir, @NonNull String fileName,
                  @NonNull final IUpdateHttpService.DownloadCallback callback) {
        // The URL doubles as the request tag, so cancelDownload must be called with the same URL
        // string to stop this download.
        OkHttpUtils.get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(destDir, fileName) {
                    // Progress and total come from FileCallBack, which writes the body to fileName
                    // inside destDir.
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // super.onBefore runs first so FileCallBack's own setup happens before
                        // onStart is reported.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String tag) {
        // Cancels every okhttputils call that carries this tag; for a download, the tag is its
        // URL.
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
