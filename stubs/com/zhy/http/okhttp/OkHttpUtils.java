// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp, not served): entry point of the
// builders, holder of the one OkHttpClient, runner of calls with callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient client;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
    }

    /** Only the first client given (or a default one) is kept, as in the library. */
    public static OkHttpUtils initClient(OkHttpClient client) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) mInstance = new OkHttpUtils(client);
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * No onAfter call follows the result here, unlike okhttputils, which calls it on the main
     * thread after onResponse or onError.
     */
    public <T> void execute(RequestCall requestCall, final Callback<T> callback) {
        // The id is always 0 here because RequestCall fixes it; okhttputils passes the id set on
        // the request builder.
        final int id = requestCall.id;
        delivery.post(() -> callback.onBefore(requestCall.request, id));
        requestCall.call = client.newCall(requestCall.request);
        requestCall.call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(call, new IOException("Canceled!"), callback, id);
                    } else if (!response.isSuccessful()) {
                        fail(call, new IOException("request failed , reponse's code is : " + response.code()), callback, id);
                    } else {
                        T result = callback.parseNetworkResponse(response, id);
                        delivery.post(() -> callback.onResponse(result, id));
                    }
                } catch (Exception e) {
                    fail(call, e, callback, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void fail(Call call, Exception e, Callback<T> callback, int id) {
        getInstance().delivery.post(() -> callback.onError(call, e, id));
    }

    /** Runs on the main thread (progress of downloads). */
    public void deliver(Runnable r) {
        delivery.post(r);
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
