// Shim: kotlinx.serialization.KSerializer under its obfuscated name (a = deserialize, b = serialize on the
// code's decoder and encoder views).
package j9;

public interface a_2 extends kotlinx.serialization.KSerializer {
    default Object a(m9.b_2 decoder) {
        return deserialize(((m9.DecoderShim) decoder).real);
    }

    default void b(t3.d_2 encoder, Object value) {
        serialize(encoder.encoder, value);
    }
}
