package m2;

/** Shim: R8 outline helpers (hash folds, string concatenation). */
public final class a_2 {
    private a_2() {
    }

    /** (hash + value.hashCode()) * factor */
    public static int e(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** prefix + n + suffix */
    public static String h(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** builder + a + b + c */
    public static String l(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
