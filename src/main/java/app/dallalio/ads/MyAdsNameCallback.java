/*
 * Saves the fetched value as my_ads_name in my_ads_Status; it is one of three callbacks that
 * MyAdsStatusCallback passes on when enabling, each writing its own key in that file.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class MyAdsNameCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public MyAdsNameCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        // A failure only prints and logs, so the earlier name stays stored.
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String tracking = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("my_ads_Status", 0).edit();
            editor.putString("my_ads_name", tracking);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
