// Shim: kotlin.uuid's formatBytesInto (hex digits of a long's bytes) under its obfuscated name; d is ktor's Url(String).
package u3;

public final class e_2 {
    public static void s(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        kotlin.uuid.UuidKt.formatBytesInto(value, dst, dstOffset, startIndex, endIndex);
    }

    public static D6.L_2 d(String url) {
        return new D6.L_2(io.ktor.http.URLUtilsKt.Url(url));
    }
}
