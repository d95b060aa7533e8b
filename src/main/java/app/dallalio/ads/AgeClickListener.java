/*
 * Handles a click: checks that both date buttons hold picked dates, derives the age in years,
 * months and days plus running totals, writes them into the activity's views and reveals the
 * result panels. It then bumps a tap counter. Each step in its own try block that swallows
 * failures, it shows the activity's facebookInterstitial, the static adColonyInterstitial and
 * StartApp ads as preference flags allow, ending with showMedianAds.
 */
package app.dallalio.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import techno.info.agecalculator.MainActivity;
import techno.info.agecalculator.R;

public class AgeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AgeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Errors from a previous tap are cleared first, so at most one button carries an error
        // after this check.
        this.activity.startDateButton.setError(null);
        this.activity.endDateButton.setError(null);
        // The placeholder label means no date was picked; the birth date is checked first, so a
        // tap with neither picked shows only its error.
        if (this.activity.startDateButton.getText().toString().equalsIgnoreCase("Pick Date of Birth")) {
            this.activity.startDateButton.setError("Please pick date of birth ...");
            Toast.makeText(this.activity, "Please pick date of birth ...", Toast.LENGTH_LONG).show();
        } else if (this.activity.endDateButton.getText().toString().equalsIgnoreCase("Pick Current date")) {
            this.activity.endDateButton.setError("Please pick Current date ...");
            Toast.makeText(this.activity, "Please pick Current date ...", Toast.LENGTH_LONG).show();
        } else {
            Calendar dateOfBirth = Calendar.getInstance();
            // Buttons hold dates as MM-dd-yyyy, e.g. 03-15-1990, and the fixed English locale
            // keeps parsing independent of the device language. On a ParseException the calendar
            // keeps the current moment from getInstance.
            SimpleDateFormat dobFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            try {
                dateOfBirth.setTime(dobFormat.parse(this.activity.startDateButton.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar dateToday = Calendar.getInstance();
            SimpleDateFormat todayFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            try {
                dateToday.setTime(todayFormat.parse(this.activity.endDateButton.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Clones let the two be swapped without changing the parsed calendars; a birth date
            // after the current date is swapped so every difference below is zero or positive.
            Calendar dobCal = (Calendar) dateOfBirth.clone();
            Calendar currCal = (Calendar) dateToday.clone();
            if (dobCal.getTimeInMillis() > currCal.getTimeInMillis()) {
                dobCal = (Calendar) dateToday.clone();
                currCal = (Calendar) dateOfBirth.clone();
            }
            int dobDay = dobCal.get(Calendar.DAY_OF_MONTH);
            int dobMonth = dobCal.get(Calendar.MONTH);
            int dobYear = dobCal.get(Calendar.YEAR);
            int currDay = currCal.get(Calendar.DAY_OF_MONTH);
            int currMonth = currCal.get(Calendar.MONTH);
            int currYear = currCal.get(Calendar.YEAR);
            int days = DateMath.dayNumber(currYear, currMonth, currDay) - DateMath.dayNumber(dobYear, dobMonth, dobDay);
            // Integer division drops the remainder: 20 days gives 2 weeks.
            int weeks = days / 7;
            int ageYears = currYear - dobYear;
            int ageMonths = currMonth - dobMonth;
            // A negative month count borrows a year: birth in October (9) and current in March (2)
            // gives -7, so one year less and 5 months.
            if (ageMonths < 0) {
                ageYears--;
                ageMonths += 12;
            }
            int ageDays = currDay - dobDay;
            // Example: ageDays of -5 with a 30-day previous month becomes 25, and one month is
            // taken back, or one year when ageMonths is zero. A birth day past the previous
            // month's end borrows the birth day instead: 01-31 to 03-01 gives 1 month 1 day.
            if (ageDays < 0) {
                // borrow the longer of the previous month's length and the birth day
                int daysInPrevMonth = 0;
                if (ageMonths > 0) {
                    daysInPrevMonth = DateMath.daysInMonth(currMonth - 1, currYear);
                    ageMonths--;
                } else {
                    daysInPrevMonth = DateMath.daysInMonth(currMonth - 1, currYear);
                    ageYears--;
                    ageMonths = 11;
                }
                ageDays += Math.max(daysInPrevMonth, dobDay);
            }
            String ageText = "Your Age is : " + ageYears + " Years " + ageMonths + " Months " + ageDays + " Days";
            // Total months counts whole months: 25 years 3 months gives 303.
            int totalMonth = ageYears * 12 + ageMonths;
            System.out.println(ageYears);
            this.activity.resultText.setText(ageText);
            // The intro image and text hide while the result panels show.
            this.activity.mainImage.setVisibility(View.GONE);
            this.activity.infoText.setVisibility(View.GONE);
            this.activity.mainLayout.setVisibility(View.VISIBLE);
            this.activity.resultLabel.setVisibility(View.VISIBLE);
            // Each animation sits in its own try, so a failure to load or start one leaves the
            // other and the rest of the handler running.
            try {
                Animation bounce = AnimationUtils.loadAnimation(this.activity, R.anim.bounce);
                this.activity.mainLayout.startAnimation(bounce);
            } catch (Exception e) {
            }
            try {
                Animation bounce = AnimationUtils.loadAnimation(this.activity, R.anim.bounce);
                this.activity.resultLabel.startAnimation(bounce);
            } catch (Exception e) {
            }
            // These use the possibly swapped calendars, so the difference is never negative; each
            // unit is that difference divided and truncated, so 90 minutes would count as 1 hour.
            long time1 = dobCal.getTimeInMillis();
            long time2 = currCal.getTimeInMillis();
            long diff = time2 - time1;
            long seconds = diff / DateUtils.SECOND_IN_MILLIS;
            long minutes = diff / DateUtils.MINUTE_IN_MILLIS;
            long hour = diff / DateUtils.HOUR_IN_MILLIS;
            long day = diff / DateUtils.DAY_IN_MILLIS;
            this.activity.totalMonthsText.setText(Integer.toString(totalMonth));
            this.activity.totalWeeksText.setText(Integer.toString(weeks));
            this.activity.totalDaysText.setText(Integer.toString(days));
            // Hours and minutes are cast to int while seconds stay long: 2^31 seconds is only
            // about 68 years, so older ages would overflow an int.
            this.activity.totalHoursText.setText(Integer.toString((int) hour));
            this.activity.totalMinutesText.setText(Integer.toString((int) minutes));
            this.activity.totalSecondsText.setText(Long.toString(seconds));
            try {
                // tC counts calculations that passed the checks, reaching 1 on the first; commit
                // writes synchronously, unlike apply elsewhere.
                int tapCount = this.activity.getPrefs().getInt("tC", 0) + 1;
                SharedPreferences.Editor editor = this.activity.getPrefs().edit();
                editor.putInt("tC", tapCount);
                editor.commit();
            } catch (Exception e) {
            }
            try {
                // The && chain stops at the first false test, so isAdLoaded is never called on a
                // null facebookInterstitial.
                if (this.activity.getSharedPreferences("Interstitial_status", Context.MODE_PRIVATE).getBoolean("is_active", false)
                        && this.activity.facebookInterstitial != null
                        && this.activity.facebookInterstitial.isAdLoaded()
                        && !this.activity.facebookInterstitial.isAdInvalidated()) {
                    this.activity.facebookInterstitial.show();
                }
            } catch (Exception e) {
            }
            try {
                // adColonyInterstitial is a static field; any exception from show, including a
                // NullPointerException when it is null, is swallowed.
                if (this.activity.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE).getBoolean("is_active", false)) {
                    MainActivity.adColonyInterstitial.show();
                }
            } catch (Exception e) {
            }
            try {
                // The id is read before the flag check because both branches initialise
                // StartAppSDK with it; an unset id gives the empty default.
                String startAppId = this.activity.getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE).getString("startapp_id", "");
                if (this.activity.getSharedPreferences("StartApp_Ads_Status", Context.MODE_PRIVATE).getBoolean("is_active", false)) {
                    Log.e("show_interstial ", "show_interstial ");
                    // With the flag set, an ad is shown before init runs with true as its last
                    // argument.
                    StartAppAd.showAd(this.activity);
                    StartAppSDK.init(this.activity.getApplicationContext(), startAppId, true);
                } else {
                    StartAppSDK.init(this.activity.getApplicationContext(), startAppId, false);
                    // With the flag off, return ads and the splash are turned off as well.
                    StartAppSDK.enableReturnAds(false);
                    StartAppAd.disableSplash();
                }
            } catch (Exception e) {
            }
            try {
                // Clearing the flag after showing limits this ad to one showing until
                // medianAdsPending is set true again.
                if (MainActivity.medianAdsPending
                        && this.activity.getSharedPreferences("StartApp_Medianads_Status", Context.MODE_PRIVATE).getBoolean("is_active", false)) {
                    StartAppAd.showAd(this.activity);
                    MainActivity.medianAdsPending = false;
                }
            } catch (Exception e) {
            }
            try {
                // showMedianAds runs last, after every flag-driven ad above, in its own try.
                this.activity.showMedianAds();
            } catch (Exception e) {
            }
        }
    }
}
