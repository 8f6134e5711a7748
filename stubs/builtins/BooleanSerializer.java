// Shim: kotlinx.serialization.internal.BooleanSerializer under a readable alias.
package builtins;

public final class BooleanSerializer extends SerializerShim {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
