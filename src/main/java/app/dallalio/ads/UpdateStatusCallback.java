/*
 * Records the "Update_status" flag from one database read: exactly "0" stores false under
 * "is_active", and any other value stores true. A read that fails only prints and logs its error,
 * so the flag stored by the last good read stays in place.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

/**
 * Turns a fetched value into the Update_status flag; when on, MainActivity checks for an update.
 */
public class UpdateStatusCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public UpdateStatusCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        // toString() turns the read value into text before the check; for example, an empty value
        // gives "" and so enables the flag, because it is not "0".
        String tracking = dataSnapshot.a().toString();
        try {
            if (tracking.equalsIgnoreCase("0")) {
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("Update_status", 0).edit();
                editor.putBoolean("is_active", false);
                editor.apply();
                return;
            }
            SharedPreferences.Editor editor2 = this.activity.getSharedPreferences("Update_status", 0).edit();
            editor2.putBoolean("is_active", true);
            editor2.apply();
        } catch (Exception e) {
        }
    }
}
