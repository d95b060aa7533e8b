package e.e.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the consent manager's form: a plain dialog with a personalised and a
 * non-personalised choice. The answer is stored as the consent that g reads and reported to the
 * listener. d is the form's state, 3 once it is loaded (see b).
 */
public class c_2 {
    public int d;
    final e_2 builder;

    public c_2(e_2 builder, byte unused) {
        this.builder = builder;
    }

    /** Builds a form for a context; b is the listener that hears from it. */
    public static class e_2 {
        final Context a;
        public d_2 b;

        public e_2(Context context) {
            this.a = context;
        }
    }

    /** Loads a form. */
    public static void c(b load) {
        load.run();
    }

    /** Shows the loaded form. */
    public void f() {
        try {
            new AlertDialog.Builder(builder.a)
                    .setTitle("Ads consent")
                    .setMessage("May the ads shown in this app be personalised for you?")
                    .setPositiveButton("Personalised", (dialog, which) -> answer(a.c_2.PERSONALIZED))
                    .setNegativeButton("Non-personalised", (dialog, which) -> answer(a.c_2.NON_PERSONALIZED))
                    .show();
            builder.b.a();
        } catch (RuntimeException e) {
            builder.b.d(new e.e.a.k.a(String.valueOf(e.getMessage())));
        }
    }

    private void answer(a.c_2 status) {
        builder.a.getSharedPreferences(g.FILE, Context.MODE_PRIVATE).edit().putString(g.STATUS, status.name()).apply();
        builder.b.c(new a(status));
    }
}
