// Shim: kotlinx.serialization.modules.SerializersModule under its obfuscated name.
package p2;

public final class b_2 {
    public final kotlinx.serialization.modules.SerializersModule real;

    public b_2(kotlinx.serialization.modules.SerializersModule real) {
        this.real = real;
    }
}
