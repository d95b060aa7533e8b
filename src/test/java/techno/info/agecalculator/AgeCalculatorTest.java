/*
 * Checks the date buttons and the age arithmetic of MainActivity through Robolectric, picking
 * dates with Screens.pick and reading the result views after a calculate tap. Each test starts
 * from a fresh screen with empty settings and UTC as the default zone.
 */
package techno.info.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {
    private MainActivity main;

    @Before
    public void open() throws Exception {
        // Fixing the default zone to UTC makes the results independent of the zone of the machine
        // running the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Screens.settings();
        main = Screens.launch();
    }

    /**
     * Months are zero-based as in Calendar; returns the result line shown after the tap.
     */
    private String age(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        Screens.pick(main, main.startDateButton, fromYear, fromMonth, fromDay);
        Screens.pick(main, main.endDateButton, toYear, toMonth, toDay);
        main.calculateButton.performClick();
        return main.resultText.getText().toString();
    }

    @Test
    public void pickingTheDateOfBirthShowsItOnItsButton() {
        Screens.pick(main, main.startDateButton, 2000, 1, 15);
        assertEquals("02-15-2000", main.startDateButton.getText().toString());
    }

    @Test
    public void pickingTheCurrentDateShowsItOnItsButton() {
        Screens.pick(main, main.endDateButton, 2024, 4, 20);
        assertEquals("05-20-2024", main.endDateButton.getText().toString());
        assertEquals("Pick Date of Birth", main.startDateButton.getText().toString());
    }

    @Test
    public void calculatingShowsTheAgeInEveryUnitAndCountsTheTap() {
        // 15 Feb 2000 to 20 May 2024 is 24 years, 3 months and 5 days, and 24 × 12 + 3 = 291
        // months; 8861 days × 24 = 212664 hours, × 60 = 12759840 minutes, × 60 = 765590400
        // seconds, and 8861 / 7 rounds down to 1265 weeks.
        assertEquals("Your Age is : 24 Years 3 Months 5 Days", age(2000, 1, 15, 2024, 4, 20));
        assertEquals("291", main.totalMonthsText.getText().toString());
        assertEquals("1265", main.totalWeeksText.getText().toString());
        assertEquals("8861", main.totalDaysText.getText().toString());
        assertEquals("212664", main.totalHoursText.getText().toString());
        assertEquals("12759840", main.totalMinutesText.getText().toString());
        assertEquals("765590400", main.totalSecondsText.getText().toString());
        assertEquals(View.GONE, main.mainImage.getVisibility());
        assertEquals(View.GONE, main.infoText.getVisibility());
        assertEquals(View.VISIBLE, main.mainLayout.getVisibility());
        // tC counts completed calculations, so one tap stores 1.
        assertEquals(1, main.getPrefs().getInt("tC", 0));
    }

    @Test
    public void anUnpickedDateGivesAnErrorAndNoResult() {
        // With no date picked, the start button gets the error first; the end date is checked only
        // once a start date is set.
        main.calculateButton.performClick();
        assertEquals("Please pick date of birth ...", main.startDateButton.getError().toString());
        assertEquals("Please pick date of birth ...", ShadowToast.getTextOfLatestToast());

        Screens.pick(main, main.startDateButton, 2000, 1, 15);
        main.calculateButton.performClick();
        // Once a start date is picked and calculate runs again, the start button no longer carries
        // an error.
        assertNull(main.startDateButton.getError());
        assertEquals("Please pick Current date ...", main.endDateButton.getError().toString());
        assertEquals("Please pick Current date ...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.resultText.getVisibility());
        // A failed check leaves the result hidden and adds nothing to tC.
        assertEquals(0, main.getPrefs().getInt("tC", 0));
    }

    /**
     * For 25 March to 10 May, the days come to 10 − 25 = −15 over 2 months; borrowing April's 30
     * days gives 15 days and 1 month.
     */
    @Test
    public void aNegativeDayCountBorrowsThePreviousMonthsDays() {
        // Across a month: April has 30 days.
        assertEquals("Your Age is : 0 Years 1 Months 15 Days", age(2020, 2, 25, 2020, 4, 10));
        // Across a year end, with no whole month to take back: December has 31 days.
        assertEquals("Your Age is : 0 Years 11 Months 16 Days", age(2019, 0, 20, 2020, 0, 5));
        // A leap February has 29 days.
        assertEquals("Your Age is : 0 Years 0 Months 24 Days", age(2020, 1, 10, 2020, 2, 5));
        // A birth day past the end of the previous month (29 days) borrows 31.
        assertEquals("Your Age is : 0 Years 1 Months 1 Days", age(2000, 0, 31, 2000, 2, 1));
    }
}
