package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp SDK's interstitial: no ads and no network; each show is logged under
 * the tag "StartAppAd".
 */
public final class StartAppAd {
    private StartAppAd() {
    }

    public static boolean showAd(Context context) {
        Log.i("StartAppAd", "showAd");
        return true;
    }

    public static void disableSplash() {
    }
}
