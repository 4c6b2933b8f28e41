// Stand-in for the Kuaishou ad SDK privacy controller (com.kwad.sdk.api.KsCustomController): every
// permission check allows by default, as in the SDK.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() { return true; }

    public boolean canReadLocation() { return true; }

    public boolean canUseMacAddress() { return true; }

    public boolean canUseNetworkState() { return true; }

    public boolean canUseOaid() { return true; }

    public boolean canUsePhoneState() { return true; }

    public boolean canUseStoragePermission() { return true; }
}
