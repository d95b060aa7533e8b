/*
 * Stores the fetched value as Facebook_test in My_device_show_only_test_ads, from where
 * AdcolonyTestCallback reads it to fill both Facebook id keys in Interstitial_id.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class FacebookTestCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public FacebookTestCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String Facebook_test = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("My_device_show_only_test_ads", 0).edit();
            // Any text is kept as is; a failure reported to method a leaves the earlier value in
            // place.
            editor.putString("Facebook_test", Facebook_test);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
