// Shim: kotlinx.serialization's built-in Boolean serializer under the name the code calls.
package serializers;

public final class BooleanValueSerializer extends n9.g_2 {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();
}
