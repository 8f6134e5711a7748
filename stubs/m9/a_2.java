package m9;

import kotlinx.serialization.encoding.CompositeDecoder;

/** Shim: kotlinx.serialization's CompositeDecoder under its obfuscated name (u = decodeElementIndex, h = decodeStringElement, n = endStructure). */
public interface a_2 {
    int u(l9.g_2 descriptor);

    String h(l9.g_2 descriptor, int index);

    void n(l9.g_2 descriptor);

    static a_2 of(CompositeDecoder decoder) {
        return new a_2() {
            @Override
            public int u(l9.g_2 descriptor) {
                return decoder.decodeElementIndex(descriptor);
            }

            @Override
            public String h(l9.g_2 descriptor, int index) {
                return decoder.decodeStringElement(descriptor, index);
            }

            @Override
            public void n(l9.g_2 descriptor) {
                decoder.endStructure(descriptor);
            }
        };
    }
}
