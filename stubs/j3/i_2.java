// Shim: hash-combine steps of Kotlin's generated hashCode under the name the code calls.
package j3;

public final class i_2 {
    public static int f(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int g(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String p(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** a + b + c (R8 outline of a string template) */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** builder.append(a, b, c, d) */
    public static void w(StringBuilder builder, String a, String b, String c, String d) {
        app.values.ValueUtils.appendParts(builder, a, b, c, d);
    }
}
