// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package util;

public final class ValueUtils {
    public static String concat(Object... parts) {
        return app.text.StringConcat.concat(parts);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return j3.i_2.f(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return j3.i_2.g(hash, multiplier, value);
    }
}
