/*
 * Saves the fetched value as startapp_id in StartApp_Ads_AppId, which AgeClickListener reads and
 * passes to StartAppSDK.init on each tap that passes the date checks.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class StartAppIdCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public StartAppIdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String my_id = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("StartApp_Ads_AppId", 0).edit();
            // No check is made: empty text is stored and then reaches init as the id.
            editor.putString("startapp_id", my_id);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
