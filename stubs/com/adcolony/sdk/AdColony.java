package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdColony SDK: no ads and no network. A request for a zone is answered later on
 * the main thread, as the SDK's are: filled for a named zone, not filled for an empty one.
 */
public final class AdColony {
    private AdColony() {
    }

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        return true;
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener,
            AdColonyAdOptions options) {
        return new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId.isEmpty()) {
                listener.onRequestNotFilled(new AdColonyZone());
            } else {
                listener.onRequestFilled(new AdColonyInterstitial(zoneId));
            }
        });
    }
}
