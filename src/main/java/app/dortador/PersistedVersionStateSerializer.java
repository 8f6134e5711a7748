/*
 * Encodes and decodes PersistedVersionState with a two-element descriptor, with version at index 0
 * and baseUrl at index 1. Decoding collects whichever elements arrive into a bit mask and leaves
 * the required-field check to the mask constructor of PersistedVersionState. Encoding writes both
 * elements in index order.
 */
package app.dortador;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.support.l_2;
import n9.D_2;
import n9.e0_2;
import n9.q0_2;
import t3.d_2;

public final class PersistedVersionStateSerializer implements D_2 {
    public static final PersistedVersionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once when the class loads, with the singleton handed to it
        // before both are stored in static fields.
        PersistedVersionStateSerializer serializer = new PersistedVersionStateSerializer();
        INSTANCE = serializer;
        e0_2 generatedDescriptor = new e0_2("me.oblato.imf.cube.ext.zalravio.PersistedVersionState", serializer, 2);
        generatedDescriptor.l("version", false);
        generatedDescriptor.l("baseUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(m9.b_2 decoder) {
        SerialDescriptor desc = descriptor;
        m9.a_2 structure = decoder.C(desc);
        String version = null;
        String baseUrl = null;
        boolean running = true;
        int bitMask = 0;
        // Loops until the index read is -1. Elements may arrive in any order, and each one seen
        // sets its bit: 1 for version, 2 for baseUrl. Any index other than 0, 1 or -1 throws
        // UnknownFieldException.
        while (running) {
            int readElementIndex = structure.u(desc);
            if (readElementIndex != -1) {
                if (readElementIndex == 0) {
                    version = structure.h(desc, 0);
                    bitMask |= 1;
                } else if (readElementIndex == 1) {
                    baseUrl = structure.h(desc, 1);
                    bitMask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(readElementIndex);
                }
            } else {
                running = false;
            }
        }
        structure.n(desc);
        // If only version was read, the mask is 1 and the constructor rejects it; a mask of 3
        // passes.
        return new PersistedVersionState(bitMask, version, baseUrl);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void b(d_2 encoder, Object obj) {
        PersistedVersionState self = (PersistedVersionState) obj;
        l_2.f(self, "value");
        SerialDescriptor desc = descriptor;
        d_2 structure = encoder.e(desc);
        // Writes version before baseUrl, matching the indexes the decoder expects.
        structure.E(desc, 0, self.version);
        structure.E(desc, 1, self.baseUrl);
        structure.G(desc);
    }

    @Override
    public final j9.a_2[] c() {
        // Both elements share the same serializer object, one array entry per index.
        q0_2 serializer = q0_2.a;
        return new j9.a_2[]{serializer, serializer};
    }
}
