package techno.info.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Starts the app the way its launcher does, with the remote settings a test gives. */
final class Screens {
    private Screens() {
    }

    /** Points the database stand-in at a settings file holding these key=value lines. */
    static void settings(String... lines) throws IOException {
        File file = File.createTempFile("remote-settings", ".properties");
        file.deleteOnExit();
        try (Writer out = new FileWriter(file)) {
            out.write(String.join("\n", lines));
        }
        System.setProperty("remote.settings", file.getPath());
    }

    /** Runs SplashActivity and the intent it starts. */
    static ActivityController<MainActivity> open() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    static MainActivity launch() {
        return open().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date button and picks the date (month zero-based) in the picker it opens. */
    static void pick(MainActivity main, Button button, int year, int month, int day) {
        button.performClick();
        DatePickerDialog picker = main.datePickerDialog;
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
