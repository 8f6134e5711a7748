// Shim: kotlinx.serialization.internal.BooleanSerializer under its obfuscated name.
package n9;

public final class g_2 {
    public static final j9.a_2 a = new j9.SerializerShim(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
}
