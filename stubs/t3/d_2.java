package t3;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/** Shim: kotlinx.serialization's Encoder/CompositeEncoder under an obfuscated name (e = beginStructure, E = encodeStringElement, G = endStructure). */
public interface d_2 {
    d_2 e(l9.g_2 descriptor);

    void E(l9.g_2 descriptor, int index, String value);

    void G(l9.g_2 descriptor);

    static d_2 of(Encoder encoder) {
        return new d_2() {
            private CompositeEncoder structure;

            @Override
            public d_2 e(l9.g_2 descriptor) {
                structure = encoder.beginStructure(descriptor);
                return this;
            }

            @Override
            public void E(l9.g_2 descriptor, int index, String value) {
                structure.encodeStringElement(descriptor, index, value);
            }

            @Override
            public void G(l9.g_2 descriptor) {
                structure.endStructure(descriptor);
            }
        };
    }
}
