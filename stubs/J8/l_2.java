// Shim: kotlin.text.StringsKt (Strings.kt part) under its obfuscated name.
package J8;

import java.util.Collection;
import kotlin.text.StringsKt;

public final class l_2 {
    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String A0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter, missingDelimiterValue) */
    public static String D0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast('/', missingDelimiterValue) */
    public static String F0(String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, '/', missingDelimiterValue);
    }

    /** take */
    public static String G0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence H0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(char) */
    public static String I0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** trimStart(char) */
    public static String J0(String text, char c) {
        return StringsKt.trimStart(text, new char[] {c});
    }

    /** indexOf(char), startIndex and ignoreCase at their defaults */
    public static int h0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(String, startIndex, ignoreCase) */
    public static int i0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        // The defaults mask is ignored, unlike the library's default-argument entry, so startIndex
        // and ignoreCase are used exactly as passed.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase) */
    public static int j0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOfAny(strings, startIndex, ignoreCase) */
    public static int j0(CharSequence text, Collection strings, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, strings, startIndex, ignoreCase);
    }

    /** isBlank */
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(char), startIndex and ignoreCase at their defaults */
    public static int n0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** regionMatches */
    public static boolean p0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix */
    public static String q0(String prefix, String text) {
        // The prefix comes first and the text second, the reverse of the library's receiver-first
        // removePrefix.
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String r0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String z0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }
}
