package app.dallalio.ads;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import techno.info.agecalculator.MainActivity;

/**
 * Logs the events of the Facebook interstitial that MainActivity loads on each return to the
 * screen; AgeClickListener shows it once it is loaded.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final MainActivity activity;

    public FacebookInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.e("fb_Interstitial", "onAdLoaded");
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
        Log.e("fb_Interstitial", "onInterstitialDisplayed");
    }
}
