// Stand-in: a tagged logger handing its records to logging.LogHub (and so to the ServiceLoader sinks); g tells whether a level is at or above r9.b_2.a.
package r9;

import java.util.HashMap;

import logging.LogHub;

public final class c_2 {
    /** The shared sink: b(tag, level, message) logs at the given level. */
    public static final c_2 y = new c_2("App");

    public final String x;

    public c_2(String tag) {
        this.x = tag;
    }

    public boolean g(t9.a_2 level) {
        return level.compareTo(b_2.a) >= 0;
    }

    public void b(String tag, t9.a_2 level, String message) {
        HashMap properties = new HashMap();
        properties.put("tag", tag);
        LogHub.INSTANCE.logMessage(properties, level, message);
    }

    public void f(String message) {
        b(x, t9.a_2.INFO, message);
    }

    public void i(String message) {
        b(x, t9.a_2.WARN, message);
    }

    public void e(String message) {
        b(x, t9.a_2.ERROR, message);
    }
}
