// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK): init answers as the SDK
// does offline, where loading it needs no network and ads are never fetched.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static boolean init(Context context, SdkConfig config) {
        if (config.initCallback != null) config.initCallback.onSuccess();
        return true;
    }
}
