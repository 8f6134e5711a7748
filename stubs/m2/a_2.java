// Shim: hash-combine step of Kotlin's generated hashCode under the name the code calls.
package m2;

public final class a_2 {
    public static int e(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + n + suffix (R8 outline of a string template) */
    public static String h(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** builder.append(a).append(b).append(c).toString() */
    public static String l(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
