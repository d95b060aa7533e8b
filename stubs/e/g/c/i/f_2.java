package e.g.c.i;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the realtime database client: the database (a()) and a reference to one key in it
 * (b(key)). A read (a(listener)) takes the key's value from the properties file that the system
 * property "remote.settings" names, read anew each time, and hands it to the listener at once; a
 * missing file or key reaches the listener's failure method.
 */
public class f_2 {
    private static final String SETTINGS_PROPERTY = "remote.settings";

    private final String key;

    private f_2(String key) {
        this.key = key;
    }

    public static f_2 a() {
        return new f_2(null);
    }

    public f_2 b(String key) {
        return new f_2(key);
    }

    public void a(n listener) {
        String file = System.getProperty(SETTINGS_PROPERTY);
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            settings.load(in);
        } catch (Exception e) {
            listener.a(new b("cannot read settings file " + file + ": " + e));
            return;
        }
        String value = settings.getProperty(key);
        if (value == null) {
            listener.a(new b("no value at " + key + " in " + file));
        } else {
            listener.b(new a(value));
        }
    }
}
