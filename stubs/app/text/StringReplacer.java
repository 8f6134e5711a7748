// Shim: kotlin.text.StringsKt.replace(char, char) under the name the code calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringReplacer {
    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
