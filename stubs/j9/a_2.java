// Shim: kotlinx.serialization.KSerializer under its obfuscated name (a = deserialize, b = serialize, d = descriptor).
package j9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer {
    Object a(m9.b_2 decoder);

    void b(t3.d_2 encoder, Object value);

    l9.g_2 d();

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new m9.DecoderShim(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new t3.d_2(encoder, null), value);
    }
}
