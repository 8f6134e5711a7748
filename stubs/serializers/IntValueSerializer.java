// Shim: kotlinx.serialization's built-in Int serializer under the name the code calls.
package serializers;

public final class IntValueSerializer extends n9.L_2 {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
}
