// Shim: kotlinx.datetime.format's byUnicodePattern under its obfuscated name.
package a9;

import kotlinx.datetime.format.UnicodeKt;

public final class q0_2 {
    public static void d(b_2 builder, String pattern) {
        builder.add(real -> UnicodeKt.byUnicodePattern(real, pattern));
    }
}
