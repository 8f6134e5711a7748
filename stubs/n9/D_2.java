// Shim: kotlinx.serialization.internal.GeneratedSerializer under its obfuscated name. The code's
// serializers implement a/b/c/d; the real methods hand on to them through views of the real decoder
// (as m9.b_2 / m9.a_2) and encoder (as t3.d_2).
package n9;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface D_2 extends j9.a_2, GeneratedSerializer {
    KSerializer[] c();

    l9.g_2 d();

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
        return a(new DecoderView(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new t3.d_2(encoder), value);
    }

    /** m9.b_2 as a view of a real Decoder. */
    final class DecoderView implements m9.b_2 {
        public final Decoder decoder;

        public DecoderView(Decoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public float A() {
            return decoder.decodeFloat();
        }

        @Override
        public m9.a_2 C(l9.g_2 descriptor) {
            return new CompositeDecoderView(decoder.beginStructure(descriptor));
        }

        @Override
        public double D() {
            return decoder.decodeDouble();
        }

        @Override
        public boolean b() {
            return decoder.decodeBoolean();
        }

        @Override
        public char d() {
            return decoder.decodeChar();
        }

        @Override
        public int g() {
            return decoder.decodeInt();
        }

        @Override
        public String k() {
            return decoder.decodeString();
        }

        @Override
        public long o() {
            return decoder.decodeLong();
        }

        @Override
        public int p(l9.g_2 descriptor) {
            return decoder.decodeEnum(descriptor);
        }

        @Override
        public boolean q() {
            return decoder.decodeNotNullMark();
        }

        @Override
        public m9.b_2 w(l9.g_2 descriptor) {
            return new DecoderView(decoder.decodeInline(descriptor));
        }

        @Override
        public byte x() {
            return decoder.decodeByte();
        }

        @Override
        public short z() {
            return decoder.decodeShort();
        }
    }

    /** m9.a_2 as a view of a real CompositeDecoder. */
    final class CompositeDecoderView implements m9.a_2 {
        public final CompositeDecoder decoder;

        public CompositeDecoderView(CompositeDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public long B(l9.g_2 descriptor, int index) {
            return decoder.decodeLongElement(descriptor, index);
        }

        @Override
        public Object a(l9.g_2 descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
            return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
        }

        @Override
        public Object c(l9.g_2 descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
            return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
        }

        @Override
        public String h(l9.g_2 descriptor, int index) {
            return decoder.decodeStringElement(descriptor, index);
        }

        @Override
        public int i(l9.g_2 descriptor, int index) {
            return decoder.decodeIntElement(descriptor, index);
        }

        @Override
        public p2.b_2 j() {
            return new p2.b_2(decoder.getSerializersModule());
        }

        @Override
        public byte l(g0_2 descriptor, int index) {
            return decoder.decodeByteElement(descriptor, index);
        }

        @Override
        public m9.b_2 m(g0_2 descriptor, int index) {
            return new DecoderView(decoder.decodeInlineElement(descriptor, index));
        }

        @Override
        public void n(l9.g_2 descriptor) {
            decoder.endStructure(descriptor);
        }

        @Override
        public double r(g0_2 descriptor, int index) {
            return decoder.decodeDoubleElement(descriptor, index);
        }

        @Override
        public short s(g0_2 descriptor, int index) {
            return decoder.decodeShortElement(descriptor, index);
        }

        @Override
        public float t(l9.g_2 descriptor, int index) {
            return decoder.decodeFloatElement(descriptor, index);
        }

        @Override
        public int u(l9.g_2 descriptor) {
            return decoder.decodeElementIndex(descriptor);
        }

        @Override
        public char v(g0_2 descriptor, int index) {
            return decoder.decodeCharElement(descriptor, index);
        }

        @Override
        public boolean y(l9.g_2 descriptor, int index) {
            return decoder.decodeBooleanElement(descriptor, index);
        }
    }
}
