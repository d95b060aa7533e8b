/*
 * Keeps a fetched value as the string AdColoney_interstial_id in the Adcoloney_is_active
 * preferences file; AdcolonyStatusCallback chains this read after storing is_active as true there.
 * A failed read is only printed and logged.
 */
package app.dallalio.ads;

import android.content.SharedPreferences;
import android.util.Log;

import techno.info.agecalculator.SplashActivity;

/**
 * Stores the fetched AdColony interstitial id in Adcoloney_is_active, where MainActivity reads it.
 */
public class AdcolonyInterstitialIdCallback implements e.g.c.i.n {
    public final SplashActivity activity;

    public AdcolonyInterstitialIdCallback(SplashActivity activity) {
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
            SharedPreferences.Editor editor = this.activity.getSharedPreferences("Adcoloney_is_active", 0).edit();
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // reader in the same process sees the new id straight away.
            editor.putString("AdColoney_interstial_id", tracking);
            editor.apply();
        } catch (Exception e) {
        }
    }
}
