/*
 * Turns a fetched value into the Adcoloney_median_is_active flag. On the enabling branch it also
 * passes the AdColoney_App_Id and AdColoney_interstial_id keys to f_2, each with a callback
 * holding the same activity.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class AdcolonyMedianCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public AdcolonyMedianCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        // Prints the a_5 field and logs a fixed line; nothing is stored, so the flag keeps its
        // earlier value.
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String tracking = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor;
            // Only 0, in any case, clears the flag; any other text, empty included, sets it true,
            // and only then are the follow-up keys passed on.
            if (tracking.equalsIgnoreCase("0")) {
                editor = this.activity.getSharedPreferences("Adcoloney_median_is_active", 0).edit();
                editor.putBoolean("is_active", false);
                editor.apply();
            } else {
                editor = this.activity.getSharedPreferences("Adcoloney_median_is_active", 0).edit();
                editor.putBoolean("is_active", true);
                editor.apply();
                e.g.c.i.f_2.a().b("AdColoney_App_Id").a(new AdcolonyAppIdCallback(this.activity));
                e.g.c.i.f_2.a().b("AdColoney_interstial_id").a(new AdcolonyInterstitialIdCallback(this.activity));
            }
        } catch (Exception e) {
        }
    }
}
