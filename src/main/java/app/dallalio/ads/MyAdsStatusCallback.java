/*
 * Sets the is_active flag in my_ads_Status from a fetched value. When enabling, it passes the
 * my_ads_name, my_ads_detail and my_ads_package keys to f_2 with their matching callbacks, which
 * fill the rest of the same file.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class MyAdsStatusCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public MyAdsStatusCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String amstring = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor;
            // Only 0, ignoring case, disables; the three entries are then not refreshed and keep
            // whatever was stored before.
            if (amstring.equalsIgnoreCase("0")) {
                editor = this.activity.getSharedPreferences("my_ads_Status", 0).edit();
                editor.putBoolean("is_active", false);
                editor.apply();
            } else {
                editor = this.activity.getSharedPreferences("my_ads_Status", 0).edit();
                editor.putBoolean("is_active", true);
                editor.apply();
                // The flag is applied before these calls, so it already reads true by the time any
                // entry is written.
                e.g.c.i.f_2.a().b("my_ads_name").a(new MyAdsNameCallback(this.activity));
                e.g.c.i.f_2.a().b("my_ads_detail").a(new MyAdsDetailCallback(this.activity));
                e.g.c.i.f_2.a().b("my_ads_package").a(new MyAdsPackageCallback(this.activity));
            }
        } catch (Exception e) {
        }
    }
}
