package e.g.c.i;

/**
 * Stand-in for the realtime database client's snapshot (see f_2): the value read at one key.
 */
public class a {
    private final Object value;

    public a(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
