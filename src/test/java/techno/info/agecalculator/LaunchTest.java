package techno.info.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theLauncherStoresTheRemoteSettingsAndOpensTheMainScreen() {
        System.setProperty("remote.settings", "stubs/remote-settings.properties");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("consent", true));
        assertEquals("sample-appodeal-key", splash.getSharedPreferences("Appodeal_key", 0).getString("Appodeal_key", ""));
        assertEquals("bestvpn.techinfo", splash.getSharedPreferences("my_ads_Status", 0).getString("my_ads_package", ""));
        assertEquals("sample-adcolony-zone", splash.getSharedPreferences("Adcoloney_is_active", 0).getString("AdColoney_interstial_id", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Pick Date of Birth", main.startDateButton.getText().toString());
    }
}
