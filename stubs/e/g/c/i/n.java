package e.g.c.i;

/**
 * Stand-in for the realtime database client's value listener (see f_2): b gets the value that was
 * read, a the reason a read failed.
 */
public interface n {
    void a(b databaseError);

    void b(a dataSnapshot);
}
