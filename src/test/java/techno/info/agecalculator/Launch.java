/*
 * Builds SplashActivity under Robolectric, takes the intent it started, and builds MainActivity
 * from that intent. It then lets the main looper run its pending work and prints every visible
 * view of the content tree with its id and text, indented by depth.
 */
package techno.info.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric, and prints what the main screen shows.
 * A runner, not a test: mvn test leaves it out; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity started " + next.getComponent().getShortClassName()
                + " with consent=" + next.getBooleanExtra("consent", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // idle runs the tasks posted to the main thread, so the print sees the screen after they
        // have finished.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen, title \"" + main.getTitle() + "\":");
        print(main.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped along with all its children, since the recursion below never
        // reaches them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no id part; getResourceEntryName gives the bare resource name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
