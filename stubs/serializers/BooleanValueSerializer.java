// Shim: kotlinx.serialization.internal.BooleanSerializer under a readable alias.
package serializers;

public final class BooleanValueSerializer extends SerializerShim {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
