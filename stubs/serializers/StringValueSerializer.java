// Shim: kotlinx.serialization.internal.StringSerializer under a readable alias.
package serializers;

public final class StringValueSerializer extends SerializerShim {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
