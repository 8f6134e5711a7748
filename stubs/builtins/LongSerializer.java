// Shim: kotlinx.serialization.internal.LongSerializer under a readable alias.
package builtins;

public final class LongSerializer extends SerializerShim {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
