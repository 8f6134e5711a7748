// Shim: a real kotlinx CompositeDecoder seen as m9.a_2.
package m9;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CompositeDecoderShim implements a_2 {
    public final CompositeDecoder real;

    public CompositeDecoderShim(CompositeDecoder real) {
        this.real = real;
    }

    @Override public long B(SerialDescriptor d, int i) { return real.decodeLongElement(d, i); }
    @Override public Object a(SerialDescriptor d, int i, kotlinx.serialization.DeserializationStrategy s, Object prev) { return real.decodeNullableSerializableElement(d, i, s, prev); }
    @Override public Object c(SerialDescriptor d, int i, kotlinx.serialization.DeserializationStrategy s, Object prev) { return real.decodeSerializableElement(d, i, s, prev); }
    @Override public String h(SerialDescriptor d, int i) { return real.decodeStringElement(d, i); }
    @Override public int i(SerialDescriptor d, int i) { return real.decodeIntElement(d, i); }
    @Override public p2.b_2 j() { return new p2.b_2(real.getSerializersModule()); }
    @Override public byte l(SerialDescriptor d, int i) { return real.decodeByteElement(d, i); }
    @Override public b_2 m(SerialDescriptor d, int i) { return new DecoderShim(real.decodeInlineElement(d, i)); }
    @Override public void n(SerialDescriptor d) { real.endStructure(d); }
    @Override public double r(SerialDescriptor d, int i) { return real.decodeDoubleElement(d, i); }
    @Override public short s(SerialDescriptor d, int i) { return real.decodeShortElement(d, i); }
    @Override public float t(SerialDescriptor d, int i) { return real.decodeFloatElement(d, i); }
    @Override public int u(SerialDescriptor d) { return real.decodeElementIndex(d); }
    @Override public char v(SerialDescriptor d, int i) { return real.decodeCharElement(d, i); }
    @Override public boolean y(SerialDescriptor d, int i) { return real.decodeBooleanElement(d, i); }
}
