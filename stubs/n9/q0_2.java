// Shim: kotlinx.serialization.internal.StringSerializer under its obfuscated name.
package n9;

public final class q0_2 {
    public static final j9.a_2 a = new j9.SerializerShim(kotlinx.serialization.internal.StringSerializer.INSTANCE);
}
