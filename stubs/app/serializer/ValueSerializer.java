// Shim: kotlinx.serialization.KSerializer under a readable alias (deserialize/serialize over the app.codec2/app.encoder wrappers).
package app.serializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer extends KSerializer {
    Object deserialize(app.codec2.ValueDecoder decoder);

    void serialize(app.encoder.UpdateFailure encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new app.codec2.ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new app.encoder.UpdateFailure(encoder, null), value);
    }
}
