/*
 * Saves the fetched value unchanged as Appodeal_key in the preference file of the same name; on
 * failure, method a only prints and logs, so the last saved key stays.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class AppodealKeyCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public AppodealKeyCallback(SplashActivity activity) {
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
            // No check is made, so any text, empty included, replaces the stored key.
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("Appodeal_key", 0).edit();
            editor.putString("Appodeal_key", tracking);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
