package J8;

import kotlin.text.StringsKt;

/** Shim: kotlin.text.StringsKt top-level functions under an obfuscated name. */
public final class l_2 {
    private l_2() {
    }

    /** trimStart(char) */
    public static String J0(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }

    /** trimEnd(char) */
    public static String I0(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** take(n) */
    public static String G0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim() */
    public static CharSequence H0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank() */
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char) */
    public static int h0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** lastIndexOf(char) */
    public static int n0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** removePrefix(prefix) */
    public static String q0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix) */
    public static String r0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
