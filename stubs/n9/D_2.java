package n9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** Shim: kotlinx.serialization's GeneratedSerializer under its obfuscated name (a/b/c/d = deserialize/serialize/childSerializers/descriptor). */
public interface D_2 extends GeneratedSerializer<Object>, j9.a_2<Object> {
    Object a(m9.b_2 decoder);

    void b(t3.d_2 encoder, Object value);

    j9.a_2[] c();

    l9.g_2 d();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(m9.b_2.of(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(t3.d_2.of(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
