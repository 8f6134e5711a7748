/*
 * Converts VenomException to and from a three-field structure of errCode, errMsg and errSpace. The
 * static descriptor fixes the field order as indices 0, 1 and 2. Decode method a and encode method
 * b both address fields by those indices, so the descriptor, the index switch and the write order
 * must change together. Decoding takes fields in any order and leaves the completeness check to
 * the constructor.
 */
package app.error;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.support.l_2;

import n9.D_2;
import n9.L_2;
import n9.e0_2;
import n9.q0_2;

import t3.d_2;

public final class VenomExceptionSerializer implements D_2 {
    public static final VenomExceptionSerializer INSTANCE = new VenomExceptionSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * Returns three entries, one per descriptor index; the entries for indices 1 and 2, which are
     * both string fields, are the same value.
     */
    @Override
    public final j9.a_2[] c() {
        return new j9.a_2[]{L_2.a, q0_2.a, q0_2.a};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    static {
        e0_2 serialDesc = new e0_2("org.fentaren.group.utils.exception.VenomException", INSTANCE, 3);
        serialDesc.l("errCode", false);
        serialDesc.l("errMsg", false);
        serialDesc.l("errSpace", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(m9.b_2 decoder) {
        SerialDescriptor descriptor;
        descriptor = VenomExceptionSerializer.descriptor;
        m9.a_2 beginStructure = decoder.C(descriptor);
        int errCode = 0;
        String errMsg = null;
        boolean reading = true;
        int seenMask = 0;
        String errSpace = null;
        // Reads elements until the returned index is -1. Each known index sets its bit in
        // seenMask, so a repeated field only overwrites the value and a missing field leaves its
        // bit clear. For example, errCode plus errSpace gives 1 | 4 = 5.
        while (reading) {
            final int decodeElementIndex = beginStructure.u(descriptor);
            if (decodeElementIndex != -1) {
                String value;
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        value = beginStructure.h(descriptor, 2);
                        seenMask |= 4;
                        errSpace = value;
                        continue;
                    }
                    value = beginStructure.h(descriptor, 1);
                    seenMask |= 2;
                    errMsg = value;
                    continue;
                }
                seenMask |= 1;
                errCode = beginStructure.i(descriptor, 0);
                continue;
            }
            reading = false;
        }
        beginStructure.n(descriptor);
        // The constructor throws unless seenMask is 7, so absent fields never yield a partly
        // filled exception.
        return new VenomException(seenMask, errCode, errMsg, errSpace);
    }

    @Override
    public final void b(d_2 encoder, Object value) {
        SerialDescriptor descriptor;
        VenomException venomException;
        d_2 beginStructure;
        final int errMsgIndex = 1;
        final int errSpaceIndex = 2;
        final int errCodeIndex = 0;
        venomException = (VenomException) value;
        l_2.f(venomException, "value");
        descriptor = VenomExceptionSerializer.descriptor;
        beginStructure = encoder.e(descriptor);
        // Writes fields in index order 0, 1, 2, the same indices the decode switch expects.
        beginStructure.v(errCodeIndex, venomException.errCode, descriptor);
        beginStructure.E(descriptor, errMsgIndex, venomException.errMsg);
        beginStructure.E(descriptor, errSpaceIndex, venomException.errSpace);
        beginStructure.G(descriptor);
    }
}
