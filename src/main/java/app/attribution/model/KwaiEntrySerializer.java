/*
 * Converts KwaiEntry to and from serialized form through one shared instance and one two-element
 * descriptor that both directions use. Decoding gathers fields into locals plus a presence mask
 * and leaves the required-field check to the KwaiEntry constructor. Encoding always writes pixelId
 * but writes clickId only under a condition.
 */
package app.attribution.model;

import com.google.android.gms.internal.measurement.D1_2;

import n9.D_2;
import n9.e0_2;
import n9.q0_2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class KwaiEntrySerializer implements D_2 {

    public static final KwaiEntrySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        KwaiEntrySerializer serializer = new KwaiEntrySerializer();
        INSTANCE = serializer;
        e0_2 generatedDescriptor = new e0_2("example.vendor.imf.cube.ext.attribution.model.KwaiEntry", serializer, 2);
        // Registration order fixes element indexes 0 and 1, which a, b and c all rely on; the flag
        // is false for pixelId, which KwaiEntry requires, and true for clickId, which may be
        // absent.
        generatedDescriptor.l("pixelId", false);
        generatedDescriptor.l("clickId", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object a(m9.b_2 decoder) {
        SerialDescriptor descriptor = KwaiEntrySerializer.descriptor;
        m9.a_2 composite = decoder.C(descriptor);
        String clickId = null;
        String pixelId = null;
        boolean decoding = true;
        // Presence mask handed to KwaiEntry. Input with only pixelId ends with mask 1 and clickId
        // null; input with only clickId ends with mask 2, and the constructor then throws the
        // missing-field error.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = composite.u(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                pixelId = composite.h(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                clickId = (String) composite.a(descriptor, 1, q0_2.a, clickId);
                i |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        composite.n(descriptor);
        return new KwaiEntry(i, pixelId, clickId);
    }

    @Override
    public void b(t3.d_2 encoder, Object obj) {
        KwaiEntry value = (KwaiEntry) obj;
        m7.l_2.f(value, "value");
        SerialDescriptor descriptor = KwaiEntrySerializer.descriptor;
        t3.d_2 composite = encoder.e(descriptor);
        String pixelId = value.pixelId;
        String clickId = value.clickId;
        // pixelId is written unconditionally, since KwaiEntry never holds it unset.
        composite.E(descriptor, 0, pixelId);
        // The optional clickId is written when set or when defaults must be encoded.
        if (composite.R(descriptor) || clickId != null) {
            composite.z(descriptor, 1, q0_2.a, clickId);
        }
        composite.G(descriptor);
    }

    @Override
    public j9.a_2[] c() {
        q0_2 stringSerializer = q0_2.a;
        // Element serializers in index order: pixelId gets the string serializer as is, and
        // clickId gets the result of D1_2.q applied to it.
        return new j9.a_2[]{stringSerializer, D1_2.q(stringSerializer)};
    }

    @Override
    public SerialDescriptor d() {
        return descriptor;
    }
}
