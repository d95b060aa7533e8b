/*
 * Checks SplashActivity end to end under Robolectric: launch() builds it, asserts that it finished
 * and started MainActivity, and returns that intent; the tests then read the preferences files its
 * callbacks wrote. Settings come either from the file named by the remote.settings property or
 * from Screens.settings.
 */
package techno.info.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Each flag's database key, which is also the name of the file that keeps it as is_active. */
    private static final String[] FLAGS = {"Appodeal_banner_ads_is_active", "Appodeal_Median_status",
            "StartApp_Medianads_Status", "StartApp_Medianads_Status2", "my_ads_Status", "Adcoloney_median_is_active",
            "Adcoloney_is_active", "Interstitial_status", "StartApp_Ads_Status", "Update_status", "constant_country"};

    private SplashActivity splash;

    private Intent launch() {
        // setup runs create, start and resume, so onCreate has run and called finish by the next
        // line.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private String stored(String file, String key) {
        // Returns null when the key was never written, which is how the tests detect a skipped
        // chained read.
        return splash.getSharedPreferences(file, 0).getString(key, null);
    }

    @Test
    public void theLauncherStoresTheRemoteSettingsAndOpensTheMainScreen() {
        // With this file the asserts below expect every flag to be true, so each chained id read
        // runs and stores its sample value.
        System.setProperty("remote.settings", "stubs/remote-settings.properties");
        Intent next = launch();

        // The default here is true, so false proves the consent extra was set to false rather than
        // missing.
        assertFalse(next.getBooleanExtra("consent", true));
        for (String flag : FLAGS) {
            assertTrue(flag, splash.getSharedPreferences(flag, 0).getBoolean("is_active", false));
        }
        assertEquals("sample-appodeal-key", stored("Appodeal_key", "Appodeal_key"));
        assertEquals("bestvpn.techinfo", stored("my_ads_Status", "my_ads_package"));
        assertEquals("sample-startapp-id", stored("StartApp_Ads_AppId", "startapp_id"));
        // The AdColony zone lands in the Adcoloney_is_active file, not in a file of its own.
        assertEquals("sample-adcolony-zone", stored("Adcoloney_is_active", "AdColoney_interstial_id"));
        assertEquals("sample-facebook-placement", stored("Interstitial_id", "fb_Interstitial_id"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Pick Date of Birth", main.startDateButton.getText().toString());
    }

    @Test
    public void zeroSwitchesEachFlagOffAndSkipsItsChainedReads() throws Exception {
        List<String> lines = new ArrayList<>();
        for (String flag : FLAGS) {
            lines.add(flag + "=0");
        }
        // These ids must stay unstored, because their flags are "0" and the reads that would store
        // them never run.
        lines.add("fb_Interstitial_id=live-facebook");
        lines.add("my_ads_name=Promo");
        Screens.settings(lines.toArray(new String[0]));
        launch();

        for (String flag : FLAGS) {
            SharedPreferences prefs = splash.getSharedPreferences(flag, 0);
            // contains proves that false was written, not just returned as the getBoolean default.
            assertTrue(flag, prefs.contains("is_active"));
            assertFalse(flag, prefs.getBoolean("is_active", true));
        }
        assertEquals(null, stored("Interstitial_id", "fb_Interstitial_id"));
        assertEquals(null, stored("my_ads_Status", "my_ads_name"));
    }

    @Test
    public void onTheTestDeviceTheTestIdsReplaceTheLiveOnes() throws Exception {
        // Here unique_number matches Build.MODEL, which makes the test ids replace the live ones.
        Screens.settings("Adcoloney_median_is_active=1", "AdColoney_interstial_id=live-zone",
                "Interstitial_status=1", "fb_Interstitial_id=live-facebook",
                "unique_number=" + Build.MODEL, "Facebook_test=test-facebook", "Adcolony_test=test-zone");
        launch();

        assertEquals("test-zone", stored("Adcoloney_is_active", "AdColoney_interstial_id"));
        assertEquals("test-facebook", stored("Interstitial_id", "fb_Interstitial_id"));
        // The Facebook test id also fills fb_banner_id in the same file.
        assertEquals("test-facebook", stored("Interstitial_id", "fb_banner_id"));
    }

    @Test
    public void aMissingSettingsFileStillOpensTheMainScreen() {
        // A missing file leaves every key unwritten, yet launch still asserts the finish and the
        // MainActivity start.
        System.setProperty("remote.settings", "no-such-file.properties");
        launch();

        assertFalse(splash.getSharedPreferences("Appodeal_key", 0).contains("Appodeal_key"));
        assertFalse(splash.getSharedPreferences("constant_country", 0).contains("is_active"));
    }
}
