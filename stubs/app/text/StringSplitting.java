// Shim: kotlin.text.StringsKt.split under the name the code calls.
package app.text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringSplitting {
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
