package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

/**
 * Sets the Facebook interstitial flag and, when enabled, chains a read of its id.
 */
public class FacebookInterstitialStatusCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public FacebookInterstitialStatusCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String tracking = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor;
            // Only "0" disables. The id read runs only when enabled, so after a "0" a stored id
            // keeps its earlier value.
            if (tracking.equalsIgnoreCase("0")) {
                editor = this.activity.getSharedPreferences("Interstitial_status", 0).edit();
                editor.putBoolean("is_active", false);
                editor.apply();
            } else {
                editor = this.activity.getSharedPreferences("Interstitial_status", 0).edit();
                editor.putBoolean("is_active", true);
                editor.apply();
                e.g.c.i.f_2.a().b("fb_Interstitial_id").a(new FacebookInterstitialIdCallback(this.activity));
            }
        } catch (Exception e) {
        }
    }
}
