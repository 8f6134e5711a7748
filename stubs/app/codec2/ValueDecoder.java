// Shim: kotlinx.serialization's Decoder under a readable alias (wraps the real one).
package app.codec2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ValueDecoder {
    public final Decoder real;

    public ValueDecoder(Decoder real) {
        this.real = real;
    }

    public StructDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructDecoder(real.beginStructure(descriptor));
    }
}
