package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's set-up calls: no ads and no network.
 */
public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean consent) {
    }

    public static void enableReturnAds(boolean enabled) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
