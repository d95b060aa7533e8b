package com.adcolony.sdk;

import android.util.Log;

/**
 * Stand-in for the AdColony SDK's interstitial (see AdColony): it shows once, logged under the tag
 * "AdColony", and has expired after that.
 */
public class AdColonyInterstitial {
    private final String zoneId;
    private boolean expired;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        Log.i("AdColony", "show " + zoneId);
        return true;
    }
}
