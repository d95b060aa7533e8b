package app.dallalio.ads;

/**
 * Calendar arithmetic for AgeClickListener. Months are zero-based, as in java.util.Calendar.
 */
public final class DateMath {

    private DateMath() {
    }

    /**
     * The day's number counted from a fixed origin, so the difference of two numbers is the count
     * of days between the dates. A month of -1 or 12 is a month of the year before or after.
     */
    public static int dayNumber(int year, int month, int day) {
        // Years are counted from March, so a leap day falls at the end of its year.
        int marchYear = month < 2 ? year - 1 : year;
        int monthFromMarch = month < 2 ? month + 10 : month - 2;
        return 365 * marchYear + marchYear / 4 - marchYear / 100 + marchYear / 400
                + (153 * monthFromMarch + 2) / 5 + day;
    }

    /**
     * The number of days in a month of a year; month -1 is December of the year before.
     */
    public static int daysInMonth(int month, int year) {
        return dayNumber(year, month + 1, 1) - dayNumber(year, month, 1);
    }
}
