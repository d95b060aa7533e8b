package e.g.c.i;

/**
 * Stand-in for the realtime database client's error (see f_2): a_5 says why a read failed.
 */
public class b {
    public final String a_5;

    public b(String message) {
        this.a_5 = message;
    }
}
