/*
 * Stores the fetched AdColony test value, then copies the stored test ids over the live ad id
 * keys: the AdColony one into Adcoloney_is_active and the Facebook one into both Interstitial_id
 * keys. It also switches StartApp test ads off and Appodeal testing on.
 */
package app.dallalio.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.appodeal.ads.Appodeal;
import com.startapp.sdk.adsbase.StartAppSDK;

import techno.info.agecalculator.SplashActivity;

public class AdcolonyTestCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public AdcolonyTestCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String Adcolony_test = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("My_device_show_only_test_ads", 0).edit();
            editor.putString("Adcolony_test", Adcolony_test);
            editor.apply();
        } catch (Exception e) {
        }
        // The second block rereads the preference file just written; apply updates the in-memory
        // copy at once, so adcolony_test_id already holds the new value.
        Activity context = this.activity;
        try {
            SharedPreferences prefs = context.getSharedPreferences("My_device_show_only_test_ads", 0);
            String unique_number = prefs.getString("unique_number", "");
            String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // If Facebook_test has not been stored yet, the empty default is what gets written to
            // fb_Interstitial_id and fb_banner_id.
            String facebook_test_id = prefs.getString("Facebook_test", "");
            String adcolony_test_id = prefs.getString("Adcolony_test", "");
            StartAppSDK.setTestAdsEnabled(false);
            Appodeal.setTesting(true);
            SharedPreferences.Editor editor2 = context.getSharedPreferences("Adcoloney_is_active", 0).edit();
            // Overwrites any earlier value under this key.
            editor2.putString("AdColoney_interstial_id", adcolony_test_id);
            editor2.apply();
            SharedPreferences.Editor editor3 = context.getSharedPreferences("Interstitial_id", 0).edit();
            editor3.putString("fb_Interstitial_id", facebook_test_id);
            editor3.putString("fb_banner_id", facebook_test_id);
            editor3.apply();
        } catch (Exception e) {
        }
    }
}
