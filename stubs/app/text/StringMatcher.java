// Shim: kotlin.text.StringsKt.contains(char) under the name the code calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringMatcher {
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
