// Shim: kotlin's string concatenation of three values.
package util;

public final class ValueUtils {
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
