// Stand-in: the logging library's logger factory (d = logger for a tag, a = the default logger).
package r9;

public final class a_2 {
    public static c_2 d(String tag) {
        return new c_2(tag);
    }

    public static c_2 a() {
        return new c_2("App");
    }
}
