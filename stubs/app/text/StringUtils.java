// Shim: kotlin.text.StringsKt members under the name the code calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** isBlank */
    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }
}
