// Stand-in for the Kuaishou ad SDK configuration (com.kwad.sdk.api.SdkConfig and its Builder).
package com.kwad.sdk.api;

/**
 * Builder setters except setInitCallback drop their argument here; the Kuaishou SDK's builder
 * stores them.
 */
public class SdkConfig {
    KsInitCallback initCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder appKey(String appKey) { return this; }

        public Builder appWebKey(String appWebKey) { return this; }

        public Builder nightThemeStyleAssetsFileName(String fileName) { return this; }

        public Builder showNotification(boolean show) { return this; }

        public Builder customController(KsCustomController controller) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder setInitCallback(KsInitCallback callback) { config.initCallback = callback; return this; }

        public SdkConfig build() { return config; }
    }
}
