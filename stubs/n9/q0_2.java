// Shim: kotlinx.serialization.internal.StringSerializer under its obfuscated name (a is its instance).
package n9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class q0_2 implements j9.a_2 {
    public static final q0_2 a = new q0_2();

    @Override
    public Object a(m9.b_2 decoder) {
        return ((m9.DecoderShim) decoder).real.decodeString();
    }

    @Override
    public void b(t3.d_2 encoder, Object value) {
        encoder.encoder.encodeString((String) value);
    }

    @Override
    public l9.g_2 d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
