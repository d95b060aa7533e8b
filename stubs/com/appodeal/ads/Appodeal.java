/*
 * Static fields shared by all calls hold the banner view id and whether an interstitial is cached.
 * setBannerViewId must come before show or hide of the banner, and cache before isLoaded or show
 * of an interstitial.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Appodeal ad SDK: no ads and no network. A cached interstitial can be shown
 * once, and showing the banner view makes the view set by setBannerViewId visible. Each show is
 * logged under the tag "Appodeal".
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;

    private static final String TAG = "Appodeal";
    private static int bannerViewId;
    private static boolean interstitialCached;

    private Appodeal() {
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void setTesting(boolean testing) {
    }

    /**
     * This stub drops the callbacks, so the app's interstitial handlers are never called, unlike
     * the real SDK, which reports loads, shows and closes through them.
     */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        Log.i(TAG, "initialize consent=" + consent);
    }

    public static void updateConsent(boolean consent) {
        Log.i(TAG, "updateConsent " + consent);
    }

    public static void cache(Activity activity, int adTypes) {
        interstitialCached |= (adTypes & INTERSTITIAL) == INTERSTITIAL;
    }

    public static boolean isLoaded(int adTypes) {
        return adTypes == INTERSTITIAL && interstitialCached;
    }

    public static boolean show(Activity activity, int adTypes) {
        if (adTypes == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (banner == null) {
                return false;
            }
            banner.setVisibility(View.VISIBLE);
        } else if (adTypes == INTERSTITIAL && interstitialCached) {
            interstitialCached = false;
        } else {
            return false;
        }
        Log.i(TAG, "show " + adTypes);
        return true;
    }

    public static void hide(Activity activity, int adTypes) {
        View banner = activity.findViewById(bannerViewId);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
