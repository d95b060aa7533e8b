package app.dallalio.ads;

import android.widget.Button;

import techno.info.agecalculator.MainActivity;

/**
 * Click handler for the current date button: the same picker as StartDateClickListener.
 */
public class EndDateClickListener extends StartDateClickListener {

    public EndDateClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public Button dateButton() {
        return this.activity.endDateButton;
    }
}
