/*
 * Gates the ad SDK's device-data permissions behind a single personalization flag. Each can*
 * override returns false while the flag is off, and otherwise defers to the KsCustomController
 * default. One shared instance is created lazily through a holder class and configured by chaining
 * setPersonalizationAllowed before it is handed to the SDK.
 */
package com.ks.freecoupon.ad.ksad;

import com.kwad.sdk.api.KsCustomController;

public class AdCustomController extends KsCustomController {

    /**
     * Starts false, so every gate denies until the setter is called.
     */
    private boolean personalizationAllowed;

    private static class InstanceHolder {
        private static AdCustomController instance = new AdCustomController();
    }

    public static AdCustomController getInstance() {
        return InstanceHolder.instance;
    }

    private AdCustomController() {
    }

    public AdCustomController setPersonalizationAllowed(boolean allowed) {
        personalizationAllowed = allowed;
        return this;
    }


    public boolean canReadInstalledPackages() {
        return personalizationAllowed && super.canReadInstalledPackages();
    }


    public boolean canReadLocation() {
        return personalizationAllowed && super.canReadLocation();
    }


    public boolean canUseMacAddress() {
        return personalizationAllowed && super.canUseMacAddress();
    }


    public boolean canUseNetworkState() {
        return personalizationAllowed && super.canUseNetworkState();
    }


    public boolean canUseOaid() {
        return personalizationAllowed && super.canUseOaid();
    }


    public boolean canUsePhoneState() {
        return personalizationAllowed && super.canUsePhoneState();
    }


    public boolean canUseStoragePermission() {
        return personalizationAllowed && super.canUseStoragePermission();
    }
}
