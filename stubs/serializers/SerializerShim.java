// Shim: a real kotlinx serializer seen as serialization.ValueSerializer.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.ValueSerializer;

public class SerializerShim implements ValueSerializer {
    public final KSerializer real;

    public SerializerShim(KSerializer real) {
        this.real = real;
    }

    @Override
    public Object deserialize(app.codec2.ValueDecoder decoder) {
        return decoder.real.decodeSerializableValue(real);
    }

    @Override
    public void serialize(encoding.ValueEncoder encoder, Object value) {
        encoder.encoder.encodeSerializableValue(real, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }
}
