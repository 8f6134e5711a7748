// Shim: kotlinx.serialization.internal.IntSerializer under a readable alias.
package serializers;

public final class IntValueSerializer extends SerializerShim {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
