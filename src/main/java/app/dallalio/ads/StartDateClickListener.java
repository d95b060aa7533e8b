package app.dallalio.ads;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import techno.info.agecalculator.MainActivity;

/**
 * Click handler for the date of birth button. It opens a date picker on today's date and shows the
 * picked date on the button as MM-dd-yyyy, the form that AgeClickListener parses.
 */
public class StartDateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartDateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The button whose date is picked.
     */
    public Button dateButton() {
        return this.activity.startDateButton;
    }

    @Override
    public void onClick(View v) {
        Calendar today = Calendar.getInstance();
        this.activity.datePickerDialog = new DatePickerDialog(this.activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                dateButton().setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", month + 1, dayOfMonth, year));
                // The next calculation tries the median ads once.
                MainActivity.medianAdsPending = true;
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        this.activity.datePickerDialog.show();
    }
}
