// The code's requirement and host-name helpers under the name the code calls.
package com.google.android.gms.internal.measurement;

import java.net.IDN;
import java.util.Locale;

public final class D1_2 {
    /** require(condition) { message }. */
    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    /** Normalises a DNS host name: IDNA to ASCII, lower case, no trailing dot; 1..63-char labels of letters, digits, '-' and '_'. */
    public static String w(String host) {
        if (host == null) throw new IllegalArgumentException("host name is null");
        String h = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        try {
            h = IDN.toASCII(h, IDN.ALLOW_UNASSIGNED).toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("invalid host name", e);
        }
        a("invalid host name", !h.isEmpty() && h.length() <= 253);
        for (String label : h.split("\\.", -1)) {
            a("invalid host name", !label.isEmpty() && label.length() <= 63 && !label.startsWith("-") && !label.endsWith("-"));
            for (char c : label.toCharArray()) {
                a("invalid host name", (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '_');
            }
        }
        return h;
    }

    /** BuiltinSerializersKt.getNullable(serializer), seen as every serializer alias the code uses. */
    public static NullableSerializer q(kotlinx.serialization.KSerializer serializer) {
        return new NullableSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    public static final class NullableSerializer extends app.serialization.SerializerShim implements serial.Serializer, j9.a_2, serialization.ValueSerializer {
        NullableSerializer(kotlinx.serialization.KSerializer real) {
            super(real);
        }

        @Override
        public Object a(m9.b_2 decoder) {
            return ((m9.DecoderShim) decoder).real.decodeSerializableValue(real);
        }

        @Override
        public void b(t3.d_2 encoder, Object value) {
            encoder.encoder.encodeSerializableValue(real, value);
        }

        @Override
        public void serialize(encoding.ValueEncoder encoder, Object value) {
            encoder.encoder.encodeSerializableValue(real, value);
        }

        @Override
        public l9.g_2 d() {
            throw new UnsupportedOperationException();
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }
    }
}
