package e.e.a;

/**
 * Stand-in for the consent form's load task (see c_2): marks the form ready (state 3) and tells
 * the listener that it is loaded.
 */
public class b implements Runnable {
    private final c_2 form;

    public b(c_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.d = 3;
        form.builder.b.b();
    }
}
