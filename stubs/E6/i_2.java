// Shim: kotlin.io.ByteStreamsKt (w) under its obfuscated name; b is a library composable that one restart lambda re-runs: unidentified, it emits nothing.
package E6;

import java.io.InputStream;

public final class i_2 {
    private i_2() {
    }

    public static byte[] w(InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    public static void b(int changed, O.p_2 composer) {
    }
}
