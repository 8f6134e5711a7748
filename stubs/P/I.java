// Shim: kotlin-metadata-jvm's Flags.FlagField under its obfuscated name (b = offset, c = bitWidth).
package P;

import kotlin.metadata.internal.metadata.deserialization.Flags;

public class I {
    public final int b;
    public final int c;

    public I(Flags.FlagField<?> field) {
        this.b = field.offset;
        this.c = field.bitWidth;
    }
}
