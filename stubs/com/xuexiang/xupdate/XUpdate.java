// Stand-in for XUpdate's XUpdate (com.xuexiang.xupdate, not served): global set-up (HTTP service,
// request params, GET or POST, failure listener) and newBuild(context) for one update check.
// The check asks the app's API (envelope {"status","msg","data"}); the caller passes the
// API's method as a param, e.g. XUpdate.get().param("method", "app.version").
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    IUpdateHttpService httpService;
    final Map<String, Object> params = new TreeMap<>();
    boolean isGet = true;
    OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.httpService = service;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public void init(Application application) {
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    void onFailure(int code, String message) {
        if (failureListener != null) failureListener.onFailure(new UpdateError(code, message));
    }
}
