// Shim: kotlin.text.StringsKt (StringsJVM.kt and number conversions) under its obfuscated name.
package J8;

import kotlin.text.StringsKt;

public final class t_2 {
    /** decodeToString */
    public static String M(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** decodeToString(throwOnInvalidSequence = true) */
    public static String N(byte[] bytes, int startIndex, int defaults) {
        return StringsKt.decodeToString(bytes, 0, bytes.length, true);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean P(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** regionMatches: other at otherOffset against text at thisOffset */
    public static boolean S(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toLongOrNull */
    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
