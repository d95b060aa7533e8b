/*
 * Stores the fetched value as unique_number in My_device_show_only_test_ads and compares it with
 * the device's Build.MODEL. On a match it passes the Facebook_test and Adcolony_test keys to f_2
 * with their callbacks, which set up the test ad ids.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

public class UniqueNumberCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public UniqueNumberCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String unique_device_number = dataSnapshot.a().toString();
        try {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("My_device_show_only_test_ads", 0).edit();
            editor.putString("unique_number", unique_device_number);
            editor.apply();
        } catch (Exception e) {
        }
        // The comparison runs even if storing failed, since it uses the local string rather than
        // the preference.
        try {
            String device_model = Build.MODEL;
            Log.e("unnum ", "unnum " + device_model);
            // The match ignores case, so a value of abc-1 matches a model of ABC-1; any other
            // device skips both follow-ups.
            if (unique_device_number.equalsIgnoreCase(device_model)) {
                e.g.c.i.f_2.a().b("Facebook_test").a(new FacebookTestCallback(this.activity));
                e.g.c.i.f_2.a().b("Adcolony_test").a(new AdcolonyTestCallback(this.activity));
            }
        } catch (Exception e2) {
        }
    }
}
