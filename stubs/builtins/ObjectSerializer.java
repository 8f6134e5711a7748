// Shim: kotlinx.serialization.internal.GeneratedSerializer under a readable alias (over the app.codec2/encoding wrappers).
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ObjectSerializer extends serial.Serializer, GeneratedSerializer {
    Object deserialize(app.codec2.ValueDecoder decoder);

    void serialize(encoding.UpdateFailure encoder, Object value);

    @Override
    serial.Serializer[] childSerializers();

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new app.codec2.ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new encoding.UpdateFailure(encoder, null), value);
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
