package e.e.a.k;

/**
 * Stand-in for the consent form's error: a() is its message.
 */
public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
