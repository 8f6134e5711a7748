// Shim: kotlinx.serialization.internal.GeneratedSerializer under the name the code calls; the real
// methods hand on to the code's deserialize/serialize through views of the real decoder and encoder.
package serializers;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ClassSerializer extends GeneratedSerializer {
    Object deserialize(app.codec2.ValueDecoder decoder);

    void serialize(encoding.ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new app.codec2.ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new encoding.ValueEncoder(encoder, null), value);
    }
}
