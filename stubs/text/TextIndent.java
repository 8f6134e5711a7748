// Shim: kotlin.text.StringsKt.trimIndent under the name the code calls.
package text;

import kotlin.text.StringsKt;

public final class TextIndent {
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
