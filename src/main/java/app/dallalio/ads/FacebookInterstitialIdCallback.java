/*
 * Keeps a fetched value as fb_Interstitial_id in the Interstitial_id preferences file;
 * FacebookInterstitialStatusCallback chains this read when its flag is not "0", so after a "0" the
 * key stays unset or keeps an older value. Read failures are only printed and logged.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

/**
 * Stores the fetched Facebook interstitial id where MainActivity reads it.
 */
public class FacebookInterstitialIdCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public FacebookInterstitialIdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        // toString runs outside the try, so its exceptions are not caught by this method.
        String tracking = dataSnapshot.a().toString();
        try {
            // Each new value replaces the last.
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("Interstitial_id", 0).edit();
            editor.putString("fb_Interstitial_id", tracking);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
