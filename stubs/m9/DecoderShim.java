// Shim: a real kotlinx Decoder seen as m9.b_2.
package m9;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DecoderShim implements b_2 {
    public final Decoder real;

    public DecoderShim(Decoder real) {
        this.real = real;
    }

    @Override public float A() { return real.decodeFloat(); }
    @Override public a_2 C(SerialDescriptor descriptor) { return new CompositeDecoderShim(real.beginStructure(descriptor)); }
    @Override public double D() { return real.decodeDouble(); }
    @Override public boolean b() { return real.decodeBoolean(); }
    @Override public char d() { return real.decodeChar(); }
    @Override public int g() { return real.decodeInt(); }
    @Override public String k() { return real.decodeString(); }
    @Override public long o() { return real.decodeLong(); }
    @Override public int p(SerialDescriptor descriptor) { return real.decodeEnum(descriptor); }
    @Override public boolean q() { return real.decodeNotNullMark(); }
    @Override public b_2 w(SerialDescriptor descriptor) { return new DecoderShim(real.decodeInline(descriptor)); }
    @Override public byte x() { return real.decodeByte(); }
    @Override public short z() { return real.decodeShort(); }
}
