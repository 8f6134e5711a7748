// Shim: a real kotlinx serializer seen as j9.a_2.
package j9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerializerShim implements a_2 {
    public final KSerializer real;

    public SerializerShim(KSerializer real) {
        this.real = real;
    }

    @Override
    public Object a(m9.b_2 decoder) {
        // The decoder must be an m9.DecoderShim; any other m9.b_2 makes this cast throw
        // ClassCastException.
        return ((m9.DecoderShim) decoder).real.decodeSerializableValue(real);
    }

    @Override
    public void b(t3.d_2 encoder, Object value) {
        encoder.encoder.encodeSerializableValue(real, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
