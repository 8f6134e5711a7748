// Shim: kotlin.text.StringsKt (isBlank, substringBefore) under its obfuscated name.
package J8;

import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String D0(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }
}
