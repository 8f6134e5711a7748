// Shim: the string building of Kotlin's generated toString under the name the code calls.
package util;

public final class ValueUtils {
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
