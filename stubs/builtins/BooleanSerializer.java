// Shim: kotlinx.serialization's built-in Boolean serializer under the name the code calls.
package builtins;

public final class BooleanSerializer extends n9.g_2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
}
