// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package app.util;

public final class ValueUtils {
    public static String concat(StringBuilder builder, Object a, Object b) {
        return j3.i_2.p(builder, a, b);
    }
}
