// Shim: kotlinx.serialization's built-in String serializer under the name the code calls.
package serializers;

public final class StringValueSerializer extends n9.q0_2 {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
}
