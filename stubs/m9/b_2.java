package m9;

import kotlinx.serialization.encoding.Decoder;

/** Shim: kotlinx.serialization's Decoder under its obfuscated name (C = beginStructure). */
public interface b_2 {
    a_2 C(l9.g_2 descriptor);

    static b_2 of(Decoder decoder) {
        return descriptor -> a_2.of(decoder.beginStructure(descriptor));
    }
}
