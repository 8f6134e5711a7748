/*
 * Percent-encodes one resource path segment as UTF-8. The shared encoder instance exposes it as a
 * function reference to ResourceFetcher.encodeResourcePathSegment.
 */
package app.dortador;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 资源路径段 UTF-8 percent encoding。
 */
public final class PathSegmentEncoder extends FunctionReferenceImpl implements Function1 {

    public static final PathSegmentEncoder encoder = new PathSegmentEncoder(1, ResourceFetcher.class, "encodeResourcePathSegment", "encodeResourcePathSegment(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(final Object p0) {
        final String segment = (String)p0;
        Intrinsics.checkNotNullParameter(segment, "p0");
        final StringBuilder builder = new StringBuilder();
        for (final byte value : StringsKt.encodeToByteArray(segment)) {
            // Masks the byte to 0 through 255, because bytes of multi-byte characters are negative
            // as Java bytes and would otherwise compare and shift wrongly.
            final int unsigned = value & 0xFF;
            // Keeps ASCII letters, digits, hyphen, dot, underscore and tilde, which is the
            // unreserved set of RFC 3986; every other byte becomes %XX.
            if ((97 <= unsigned && unsigned < 123) || (65 <= unsigned && unsigned < 91) || (48 <= unsigned && unsigned < 58) || unsigned == 45 || unsigned == 46 || unsigned == 95 || unsigned == 126) {
                builder.append((char) unsigned);
            } else {
                builder.append('%');
                // Writes the high nibble and then the low nibble in uppercase hex: a space, byte
                // 0x20, becomes %20, and é, bytes C3 A9, becomes %C3%A9.
                builder.append("0123456789ABCDEF".charAt(unsigned >>> 4));
                builder.append("0123456789ABCDEF".charAt(value & 0xF));
            }
        }
        return builder.toString();
    }

    public PathSegmentEncoder(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
