/*
 * Calls TTAdSdk.init only on the first init call, guarded by a static flag, using a config built
 * here. It hands out the SDK's ad manager through getAdManager.
 */
package com.ks.freecoupon.ad.ttad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 管理SDK的初始化，避免重复初始化
 */
public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";

    /**
     * Set right after TTAdSdk.init is called, before either callback runs, so later init calls
     * skip initialization even if fail is reported afterwards.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true) //使用TextureView播放视频广告
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //打开调试日志
                .directDownloadNetworkType(4, 3) // 允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .needClearTaskReset()
                .build();
    }

    /**
     * 初始化
     */
    private static void initSdk(Context context) {

        if (!initialized) {

            // 广告SDK初始化
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }

                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                }
            });
            initialized = true;
        }
    }

    /**
     * Reads straight from TTAdSdk and does not trigger init itself.
     */
    public static TTAdManager getAdManager() {

        return TTAdSdk.getAdManager();
    }

    /**
     * Repeated calls after the first do nothing because initSdk checks the flag.
     */
    public static void init(Context context) {
        initSdk(context);
    }
}
