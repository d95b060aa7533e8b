/*
 * Drives MainActivity's ad rules through Robolectric: each test writes remote settings with
 * Screens.settings, launches the app with Screens.launch, performs a calculation and counts log
 * lines starting with "show" under each ad library's tag.
 */
package techno.info.agecalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void forgetHeldAds() {
        // adColonyInterstitial is static, so without this reset a value held from one test would
        // carry into the next and change what the AdColony branch shows.
        MainActivity.adColonyInterstitial = null;
    }

    /** Picks two dates, then taps the age button. */
    private static void calculate(MainActivity main) {
        // Months are zero-based, so these picks are 15 February 2000 and 20 May 2024.
        Screens.pick(main, main.startDateButton, 2000, 1, 15);
        Screens.pick(main, main.endDateButton, 2024, 4, 20);
        main.calculateButton.performClick();
    }

    /** How often the ad SDK stand-in with this log tag has shown an ad. */
    private static long shows(String tag) {
        // Only messages starting with "show" count, so load and other events logged under the same
        // tag are ignored.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith("show")).count();
    }

    @Test
    public void aCalculationShowsTheInterstitialsThatAreSwitchedOn() throws Exception {
        // The AdColony ids are read along with its flag, with the median flag off too.
        Screens.settings("Interstitial_status=1", "fb_Interstitial_id=placement", "Adcoloney_is_active=1",
                "Adcoloney_median_is_active=0", "AdColoney_interstial_id=zone", "StartApp_Ads_Status=1");
        calculate(Screens.launch());

        // Each network whose flag is 1 shows exactly once for one calculation.
        assertEquals(1, shows("FacebookAds"));
        assertEquals(1, shows("AdColony"));
        assertEquals(1, shows("StartAppAd"));
    }

    @Test
    public void noInterstitialShowsWhileTheFlagsAreOff() throws Exception {
        Screens.settings("Interstitial_status=0", "fb_Interstitial_id=placement", "Adcoloney_is_active=0",
                "Adcoloney_median_is_active=0", "AdColoney_interstial_id=zone", "StartApp_Ads_Status=0",
                "Appodeal_Median_status=0");
        calculate(Screens.launch());

        // With every flag at "0", no network logs a show even though ids are present.
        assertEquals(0, shows("FacebookAds"));
        assertEquals(0, shows("AdColony"));
        assertEquals(0, shows("StartAppAd"));
        assertEquals(0, shows("Appodeal"));
    }

    @Test
    public void theMedianStartAppAdShowsOnceAfterADatePick() throws Exception {
        Screens.settings("StartApp_Medianads_Status=1", "Appodeal_Median_status=1");
        MainActivity main = Screens.launch();
        calculate(main);
        assertEquals(1, shows("StartAppAd"));

        // A second tap without a new date pick finds no pending median turn, since only a date
        // pick sets medianAdsPending, so the count stays at 1.
        main.calculateButton.performClick();
        assertEquals(1, shows("StartAppAd"));
        // It took the pending turn, so the Appodeal median interstitial was not tried.
        assertEquals(0, shows("Appodeal"));
    }

    @Test
    public void theMedianAdsShowTheCachedAppodealInterstitialOrElseAFilledAdColonyOne() throws Exception {
        Screens.settings("Appodeal_Median_status=1");
        calculate(Screens.launch());
        assertEquals(1, shows("Appodeal"));

        // Clears the log so the second launch counts from zero; that launch turns Appodeal's
        // median flag off and AdColony's on.
        ShadowLog.reset();
        Screens.settings("Appodeal_Median_status=0", "Adcoloney_median_is_active=1", "AdColoney_interstial_id=zone");
        calculate(Screens.launch());
        assertEquals(0, shows("Appodeal"));
        assertEquals(1, shows("AdColony"));
    }

    @Test
    public void theAppodealBannerShowsOnEachReturnToTheScreen() throws Exception {
        Screens.settings("Appodeal_banner_ads_is_active=1");
        ActivityController<MainActivity> screen = Screens.open();
        View banner = screen.get().findViewById(R.id.appodealBannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Pausing hides the banner and resuming shows it again, so its visibility follows each
        // return to the screen.
        screen.pause();
        assertEquals(View.GONE, banner.getVisibility());
        screen.resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
