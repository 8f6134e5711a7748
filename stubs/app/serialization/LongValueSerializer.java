// Shim: kotlinx.serialization.internal.LongSerializer under the name the code calls.
package app.serialization;

public final class LongValueSerializer extends builtins.LongSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();
}
