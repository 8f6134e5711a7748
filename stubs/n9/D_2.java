// Shim: kotlinx.serialization.internal.GeneratedSerializer under its obfuscated name. The code's
// serializers implement a/b/c/d; the real methods hand on to them through m9.DecoderShim and t3.d_2.
package n9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface D_2 extends j9.a_2, GeneratedSerializer {
    KSerializer[] c();

    SerialDescriptor d();

    @Override
    Object a(m9.b_2 decoder);

    @Override
    void b(t3.d_2 encoder, Object value);

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }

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
