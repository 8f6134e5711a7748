// Shim: kotlin.text.StringsKt (startsWith, endsWith) under its obfuscated name.
package J8;

import kotlin.text.StringsKt;

public final class t_2 {
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean P(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
