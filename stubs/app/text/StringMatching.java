// Shim: kotlin.text.StringsKt matching members under the name the code calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringMatching {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
