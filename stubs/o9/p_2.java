// Shim: kotlinx.serialization.json.JsonElementSerializer under its obfuscated name.
package o9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class p_2 implements j9.a_2 {
    public static final p_2 a = new p_2();

    @Override
    public Object a(m9.b_2 decoder) {
        return deserialize(((m9.DecoderShim) decoder).real);
    }

    @Override
    public void b(t3.d_2 encoder, Object value) {
        serialize(encoder.encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Gives the element wrapped in n_2, where the library's serializer gives the JsonElement
        // itself.
        return new n_2(JsonElementSerializer.INSTANCE.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, ((n_2) value).real);
    }
}
