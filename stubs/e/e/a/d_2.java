package e.e.a;

/**
 * Stand-in for the consent form's listener (see c_2): a when the form opens, b when it is loaded,
 * c with the user's answer, d when the form fails.
 */
public interface d_2 {
    void a();

    void b();

    void c(a consentInfo);

    void d(e.e.a.k.a formError);
}
