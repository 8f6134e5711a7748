package J8;

import kotlin.text.StringsKt;

/** Shim: kotlin.text.StringsKt (startsWith, decodeToString) under an obfuscated name. */
public final class t_2 {
    private t_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** decodeToString(throwOnInvalidSequence = true) */
    public static String N(byte[] bytes, int startIndex, int mask) {
        return StringsKt.decodeToString(bytes, startIndex, bytes.length, true);
    }
}
