/*
 * Registers one read per remote setting key, each paired with a callback that writes the answer
 * into SharedPreferences, then starts MainActivity with the consent that
 * MainActivity.storedConsent returns and finishes itself. Several callbacks chain reads of their
 * own, such as the AdColony ids and the Facebook placement id, so a setting can land in a file
 * named after a different key.
 */
package techno.info.agecalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dallalio.ads.AdcolonyMedianCallback;
import app.dallalio.ads.AdcolonyStatusCallback;
import app.dallalio.ads.AppodealBannerStatusCallback;
import app.dallalio.ads.AppodealKeyCallback;
import app.dallalio.ads.AppodealMedianStatusCallback;
import app.dallalio.ads.ConstantCountryCallback;
import app.dallalio.ads.FacebookInterstitialStatusCallback;
import app.dallalio.ads.MedianAdsStatus2Callback;
import app.dallalio.ads.MedianAdsStatusCallback;
import app.dallalio.ads.MyAdsStatusCallback;
import app.dallalio.ads.StartAppIdCallback;
import app.dallalio.ads.StartAppStatusCallback;
import app.dallalio.ads.UniqueNumberCallback;
import app.dallalio.ads.UpdateStatusCallback;

/**
 * Launcher: reads the remote settings into their SharedPreferences files, then opens the main
 * screen with the stored consent and finishes. unique_number is read last, so the test ids it
 * brings replace the live ids read before it.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each line pairs one database key with the callback that stores its value; LaunchTest's
        // FLAGS list uses these keys as the names of the files the flags land in.
        e.g.c.i.f_2 database = e.g.c.i.f_2.a();
        database.b("Appodeal_key").a(new AppodealKeyCallback(this));
        database.b("Appodeal_banner_ads_is_active").a(new AppodealBannerStatusCallback(this));
        database.b("Appodeal_Median_status").a(new AppodealMedianStatusCallback(this));
        database.b("StartApp_Medianads_Status").a(new MedianAdsStatusCallback(this));
        database.b("StartApp_Medianads_Status2").a(new MedianAdsStatus2Callback(this));
        database.b("my_ads_Status").a(new MyAdsStatusCallback(this));
        database.b("startapp_id").a(new StartAppIdCallback(this));
        database.b("Adcoloney_median_is_active").a(new AdcolonyMedianCallback(this));
        database.b("Adcoloney_is_active").a(new AdcolonyStatusCallback(this));
        database.b("Interstitial_status").a(new FacebookInterstitialStatusCallback(this));
        database.b("StartApp_Ads_Status").a(new StartAppStatusCallback(this));
        database.b("Update_status").a(new UpdateStatusCallback(this));
        database.b("constant_country").a(new ConstantCountryCallback(this));
        // In LaunchTest, a unique_number equal to Build.MODEL makes the test ids replace the live
        // AdColony zone and Facebook placement ids stored by the earlier reads.
        database.b("unique_number").a(new UniqueNumberCallback(this));

        // Opening the main screen does not depend on any read succeeding: with a missing settings
        // file LaunchTest still sees MainActivity started and nothing stored.
        startActivity(MainActivity.createIntent(this, MainActivity.storedConsent(this)));
        // finish takes the splash screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
