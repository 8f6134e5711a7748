// Shim: kotlinx.serialization.internal.LongSerializer under a readable alias.
package app.serialization;

public final class LongValueSerializer extends SerializerShim {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
