// Shim: a real kotlinx serializer seen as app.serializer.ValueSerializer.
package app.serialization;

import app.serializer.ValueSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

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
    public void serialize(app.encoder.UpdateFailure encoder, Object value) {
        encoder.encoder.encodeSerializableValue(real, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }
}
