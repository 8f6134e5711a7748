// Shim: kotlinx.serialization.encoding.Decoder under the name the code calls, handing on to the real one.
package app.codec2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ValueDecoder {
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructDecoder(decoder.beginStructure(descriptor));
    }
}
