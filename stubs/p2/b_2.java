// Shim: kotlinx.serialization.modules.SerializersModule under its obfuscated name.
package p2;

import kotlinx.serialization.modules.SerializersModule;

public final class b_2 {
    public final SerializersModule real;

    public b_2(SerializersModule real) {
        this.real = real;
    }
}
