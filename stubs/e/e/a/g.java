package e.e.a;

import android.content.Context;

/**
 * Stand-in for the consent manager: e_4 is the stored consent, null until the form (c_2) has
 * been answered on this device.
 */
public class g {
    static final String FILE = "consent_manager";
    static final String STATUS = "status";

    public a e_4;

    public static g b(Context context) {
        g manager = new g();
        String status = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(STATUS, null);
        if (status != null) {
            manager.e_4 = new a(a.c_2.valueOf(status));
        }
        return manager;
    }
}
