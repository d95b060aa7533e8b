package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial listener (see InterstitialAd).
 */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    void onInterstitialDisplayed(InterstitialAd ad);
}
