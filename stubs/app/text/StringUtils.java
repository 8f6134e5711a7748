// Shim: kotlin.text.StringsKt members under the name the code calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** take(n) */
    public static String truncate(String text, int maxChars) {
        return StringsKt.take(text, maxChars);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
