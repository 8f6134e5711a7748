// Shim: kotlin-metadata-jvm's Flags.BooleanFlagField under its obfuscated name.
package c8;

import kotlin.metadata.internal.metadata.deserialization.Flags;

public class b_2 extends P.I {
    public b_2(int offset) {
        super(new Flags.BooleanFlagField(offset));
    }
}
