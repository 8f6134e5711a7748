package j3;

/** Shim: R8 outline helpers (hash folds, string concatenation). */
public final class i_2 {
    private i_2() {
    }

    /** (hash + value) * factor */
    public static int f(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + value) * factor */
    public static int g(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void w(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
