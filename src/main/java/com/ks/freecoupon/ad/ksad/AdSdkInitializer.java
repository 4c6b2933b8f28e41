/*
 * Starts KsAdSDK with a fixed app identity and night-theme asset file, with notifications and
 * debug mode on. It passes the shared AdCustomController with personalization enabled, so each
 * permission gate falls back to the SDK's own default. The init callback only logs the outcome.
 */
package com.ks.freecoupon.ad.ksad;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

public final class AdSdkInitializer {
    private static final String TAG = "AdSDKInitUtil";

    private static final String appKey = "YOUR_KS_APP_KEY";
    private static final String appWebKey = "YOUR_KS_APP_WEB_KEY";

    public static void init(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("免费圈")
                .appKey(appKey)
                .appWebKey(appWebKey)
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(true)
                .customController(AdCustomController.getInstance().setPersonalizationAllowed(true))
                .debug(true)
                .setInitCallback(new KsInitCallback() {

                    public void onSuccess() {
                        Log.i(TAG, "init success");
                    }

                    public void onFail(int code, String msg) {
                        Log.i(TAG, "init fail code:" + code+"--msg:"+msg);
                    }
                }).build());
    }
}
