// Shim: kotlin.io.encoding.Base64 under its obfuscated name (c = Base64.Default, a = decode).
package i7;

import kotlin.io.encoding.Base64;

public final class c_2 {
    public static final Base64 c = Base64.Default;

    public static byte[] a(Base64 base64, CharSequence source) {
        return base64.decode(source, 0, source.length());
    }
}
