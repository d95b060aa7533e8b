package e.e.a;

/**
 * Stand-in for the consent manager's consent record (see c_2): the status that the user chose.
 */
public class a {
    public enum c_2 { UNKNOWN, PERSONALIZED, PARTLY_PERSONALIZED, NON_PERSONALIZED }

    private final c_2 status;

    public a(c_2 status) {
        this.status = status;
    }

    public c_2 c() {
        return status;
    }
}
