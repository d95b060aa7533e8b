/*
 * Robolectric tests that start the app through its splash screen and then check how MainActivity's
 * floating menu, options menu, ad consent form, rating prompt, promo panel and update dialog
 * respond to clicks and to per-test remote settings. Each test calls Screens.settings before
 * launching, because the settings file is read while the screen starts. Shared preferences written
 * during a test outlast a recreate or a second launch in that test, which is how the consent and
 * rating tests see stored answers. The helpers read the latest dialog, press its buttons, and take
 * the data of the next started activity.
 */
package techno.info.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Market link that the rate entry, the rating prompt's positive button and the update dialog's
     * positive button are all expected to open, compared as the intent's data string.
     */
    private static final String STORE_PAGE = "market://details?id=techno.info.agecalculator";

    /**
     * Returns null when no dialog was ever shown or the latest one was dismissed or cancelled, so
     * assertNull on it means no dialog is on screen.
     */
    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The cast works only for appcompat dialogs, so the platform consent dialog is pressed through
     * ShadowAlertDialog instead. Idling lets work posted by the click run before the test asserts.
     */
    private static void press(int button) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Screens.idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next started
     * activity, or null if none is left.
     */
    private static String nextPage(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    @Test
    public void theFloatingMenuOpensItsThreeEntriesAndEachClosesIt() throws Exception {
        // With no lines the settings file is empty, so every remote read fails and the app runs on
        // its defaults.
        Screens.settings();
        MainActivity main = Screens.launch();
        assertEquals(View.INVISIBLE, main.saveFabLayout.getVisibility());

        // The main button toggles the menu: the first tap shows all three entries and the second
        // hides them again.
        main.settingFab.performClick();
        assertEquals(View.VISIBLE, main.saveFabLayout.getVisibility());
        assertEquals(View.VISIBLE, main.editFabLayout.getVisibility());
        assertEquals(View.VISIBLE, main.photoFabLayout.getVisibility());
        main.settingFab.performClick();
        assertEquals(View.INVISIBLE, main.photoFabLayout.getVisibility());

        // The menu is reopened before each entry because tapping an entry closes it, as the
        // fabExpanded check shows.
        main.settingFab.performClick();
        main.saveFabLayout.performClick();
        assertTrue(latestDialogMessage().startsWith("Age Calculator pro is a simple"));
        assertFalse(main.fabExpanded);
        main.settingFab.performClick();
        main.editFabLayout.performClick();
        assertTrue(latestDialogMessage().contains("Privacy Policy"));
        main.settingFab.performClick();
        main.photoFabLayout.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example-Studio", nextPage(main));
        assertEquals(View.INVISIBLE, main.saveFabLayout.getVisibility());
    }

    @Test
    public void theConsentEntryShowsOnlyWithConstantCountryOn() throws Exception {
        // constant_country=1 makes the six-item menu show the consent entry.
        Screens.settings("constant_country=1");
        MainActivity main = Screens.launch();
        // The PopupMenu only supplies a real Menu for onCreateOptionsMenu to inflate into.
        Menu menu = new PopupMenu(main, main.calculateButton).getMenu();
        main.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());
        assertTrue(menu.findItem(R.id.action_constant).isVisible());

        // Writing new settings before the second launch replaces the file, so this launch reads 0
        // and hides the entry.
        Screens.settings("constant_country=0");
        main = Screens.launch();
        menu = new PopupMenu(main, main.calculateButton).getMenu();
        main.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_constant).isVisible());
    }

    @Test
    public void theOptionsMenuOpensItsDialogsAndPages() throws Exception {
        Screens.settings();
        MainActivity main = Screens.launch();

        // A RoboMenuItem carries only the id, which is all onOptionsItemSelected needs to pick the
        // action.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_about));
        assertTrue(latestDialogMessage().startsWith("Age Calculator pro is a simple"));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_privacy));
        assertTrue(latestDialogMessage().contains("Privacy Policy"));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share is wrapped in a chooser, and the text is checked on the inner intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=techno.info.agecalculator",
                share.getStringExtra(Intent.EXTRA_TEXT));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
        assertEquals(STORE_PAGE, nextPage(main));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        assertEquals("https://play.google.com/store/apps/developer?id=Example-Studio", nextPage(main));
    }

    @Test
    public void rateOpensTheWebPageWhenNoAppTakesTheMarketLink() throws Exception {
        Screens.settings();
        MainActivity main = Screens.launch();
        String webPage = "https://play.google.com/store/apps/details?id=techno.info.agecalculator";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web page resolves to an activity, and checkActivities(true) makes Robolectric
        // throw for an intent that nothing resolves. The market link then fails, and the test
        // expects openRatePage to start the web page instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        shadowOf(main.getApplication()).checkActivities(true);

        main.openRatePage();
        assertEquals(webPage, nextPage(main));
    }

    @Test
    public void theConsentAnswerSetsConsentGivenAndIsKeptForLaterStarts() throws Exception {
        Screens.settings("constant_country=1");
        // open keeps the controller so that the activity can be recreated later in the test.
        ActivityController<MainActivity> screen = Screens.open();
        MainActivity main = screen.get();
        // No consent has been stored yet, so consentGiven starts false.
        assertFalse(main.consentGiven);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_constant));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(main.consentGiven);
        // The ad SDK's updateConsent call writes this log line, which shows the answer was passed
        // on to it.
        assertTrue(ShadowLog.getLogsForTag("Appodeal").stream().anyMatch(log -> log.msg.equals("updateConsent true")));

        // Both a recreated activity and a fresh launch read the stored answer, so consent survives
        // a restart.
        assertTrue(screen.recreate().get().consentGiven);
        assertTrue(Screens.launch().consentGiven);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_constant));
        // The negative button, non-personalised, clears consentGiven again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(main.consentGiven);
    }

    /** Taps the age button n times, then leaves the screen and comes back. */
    private static void calculateAndReturn(ActivityController<MainActivity> screen, int n) {
        MainActivity main = screen.get();
        for (int i = 0; i < n; i++) {
            main.calculateButton.performClick();
        }
        // Pausing and resuming stands for leaving and coming back, which is when the app decides
        // whether to prompt. With n = 0 it only does that.
        screen.pause().resume();
        Screens.idle();
    }

    @Test
    public void theRatingPromptComesOnReturnAfterTenCalculations() throws Exception {
        Screens.settings();
        ActivityController<MainActivity> screen = Screens.open();
        MainActivity main = screen.get();
        // The month is zero-based, so 1 is the second month. Both dates are set so that each tap
        // has dates to calculate with.
        Screens.pick(main, main.startDateButton, 2000, 1, 15);
        Screens.pick(main, main.endDateButton, 2024, 4, 20);

        // Nine calculations give no prompt. One more makes ten and the prompt appears, so the
        // count is kept across returns.
        calculateAndReturn(screen, 9);
        assertNull(latestDialogMessage());
        calculateAndReturn(screen, 1);
        assertTrue(latestDialogMessage().startsWith("Do you Like this app?"));
    }

    @Test
    public void eitherRatingButtonEndsThePromptButBackLeavesItForNextTime() throws Exception {
        Screens.settings();
        ActivityController<MainActivity> screen = Screens.open();
        MainActivity main = screen.get();
        // Presetting the counter "tC" to 10 makes the next return prompt without any taps. commit
        // writes at once, before the resume reads it.
        main.getPrefs().edit().putInt("tC", 10).commit();

        calculateAndReturn(screen, 0);
        // Cancelling, as the back key does, leaves RatingAsked unset, so the prompt comes back on
        // the next return.
        ShadowDialog.getLatestDialog().cancel();
        calculateAndReturn(screen, 0);
        assertTrue(latestDialogMessage().startsWith("Do you Like this app?"));
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the store page and also sets RatingAsked.
        assertEquals(STORE_PAGE, nextPage(main));
        assertTrue(main.getPrefs().getBoolean("RatingAsked", false));

        // The flag is cleared so the negative button can be checked on its own.
        main.getPrefs().edit().putBoolean("RatingAsked", false).commit();
        calculateAndReturn(screen, 0);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.getPrefs().getBoolean("RatingAsked", false));
        calculateAndReturn(screen, 0);
        // After the negative button RatingAsked is set, so a later return shows nothing.
        assertNull(latestDialogMessage());
    }

    @Test
    public void thePromoShowsAnAppThatIsNotInstalledAndOpensItsStorePage() throws Exception {
        // All four promo keys are given, and the package is not installed on the test device, so
        // the promo panel is shown.
        Screens.settings("my_ads_Status=1", "my_ads_name=Best VPN", "my_ads_detail=Fast and free",
                "my_ads_package=bestvpn.techinfo");
        MainActivity main = Screens.launch();

        assertEquals(View.VISIBLE, main.myAdsLayout.getVisibility());
        assertEquals("Best VPN", main.titleText.getText().toString());
        assertEquals("Fast and free", main.detailText.getText().toString());
        // The icon is picked from the promoted package: this package's icon is R.drawable.bestvpn.
        assertEquals(R.drawable.bestvpn, shadowOf(main.iconImage.getBackground()).getCreatedFromResId());
        assertTrue(main.myAdsLayout.getAnimation() instanceof AlphaAnimation);
        main.myAdsLayout.performClick();
        assertEquals("market://details?id=bestvpn.techinfo", nextPage(main));
    }

    @Test
    public void anInstalledAppShowsTheBannerInsteadOfThePromo() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "bestvpn.techinfo";
        // Installing the package in Robolectric's package manager before launch makes the app hide
        // its own promo for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Screens.settings("my_ads_Status=1", "my_ads_name=Best VPN", "my_ads_detail=Fast and free",
                "my_ads_package=bestvpn.techinfo");
        MainActivity main = Screens.launch();

        assertEquals(View.GONE, main.myAdsLayout.getVisibility());
        // The banner is shown instead: showing the banner view makes appodealBannerView visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void aPromoWithoutItsDetailShowsNothing() throws Exception {
        // Without my_ads_detail the read of that key fails, and neither the promo nor the banner
        // appears.
        Screens.settings("my_ads_Status=1", "my_ads_name=Best VPN", "my_ads_package=bestvpn.techinfo");
        MainActivity main = Screens.launch();

        assertEquals(View.GONE, main.myAdsLayout.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void aNewerCodeOffersTheUpdateOnTheStorePage() throws Exception {
        // Code 1 counts as the same version in the next test, so 2 is newer and offers the update.
        Screens.settings("Update_status=1", "code=2");
        MainActivity main = Screens.launch();
        assertEquals("A new version of this app is available on the store.", latestDialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, nextPage(main));
    }

    @Test
    public void theSameCodeOrAFailedReadOffersNoUpdate() throws Exception {
        Screens.settings("Update_status=1", "code=1");
        Screens.launch();
        assertNull(latestDialogMessage());

        // Without a code key the read fails, and no update dialog is shown.
        Screens.settings("Update_status=1");
        Screens.launch();
        assertNull(latestDialogMessage());
    }
}
