// Shim: kotlin.io.ByteStreamsKt under its obfuscated name.
package E6;

import java.io.InputStream;

public final class i_2 {
    public static byte[] w(InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
