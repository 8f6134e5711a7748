// Shim: R8-outlined string concatenation under the name the code calls.
package S1;

public final class c0_2 {
    private c0_2() {
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String m(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String j(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
