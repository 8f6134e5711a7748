/*
 * Converts SocialLoginResult to and from a structured form through a four-element descriptor whose
 * indices 0 to 3 are success, code, msg and data. Encoding writes the elements in index order and
 * may skip the two optional ones. Decoding accepts elements in any order and records each index it
 * sees as a bit. It then leaves the defaults and the required-field check to the SocialLoginResult
 * constructor.
 */
package app.codec;

import com.google.android.gms.internal.measurement.D1_2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import n9.D_2;
import n9.L_2;
import n9.e0_2;
import n9.q0_2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SocialLoginResultSerializer implements D_2 {
    public static final SocialLoginResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    static {
        var serializer = new SocialLoginResultSerializer();
        INSTANCE = serializer;
        var generatedDescriptor = new e0_2("example.imf.cube.ext.auth.SocialLoginResult", serializer, 4);
        // Registration order fixes indices 0 to 3, which c, b, a and the constructor's bit values
        // 1, 2, 4 and 8 all rely on. The second argument is true only for msg and data, the two
        // elements with defaults.
        generatedDescriptor.l("success", false);
        generatedDescriptor.l("code", false);
        generatedDescriptor.l("msg", true);
        generatedDescriptor.l("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] c() {
        // Element serializers follow the same index order, and element 3 reuses the lazily built
        // map serializer, passed through D1_2.q.
        return new KSerializer[]{n9.g_2.a, L_2.a, q0_2.a, D1_2.q((KSerializer) SocialLoginResult.childSerializers[3].getValue())};
    }

    @Override
    public final void b(t3.d_2 encoder, Object obj) {
        SocialLoginResult value = (SocialLoginResult) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        var descriptor = SocialLoginResultSerializer.descriptor;
        var structEncoder = encoder.e(descriptor);
        Lazy[] childSerializers = SocialLoginResult.childSerializers;
        boolean success = value.success;
        var data = value.data;
        String msg = value.msg;
        structEncoder.l(descriptor, 0, success);
        int code = value.code;
        structEncoder.v(1, code, descriptor);
        // msg is written when it differs from the empty default or when R returns true, and data
        // likewise when it is non-null. Example: msg "" and data null with R false emit only
        // success and code.
        if (structEncoder.R(descriptor) || !Intrinsics.areEqual(msg, "")) {
            structEncoder.E(descriptor, 2, msg);
        }
        if (structEncoder.R(descriptor) || data != null) {
            structEncoder.z(descriptor, 3, (KSerializer) childSerializers[3].getValue(), data);
        }
        structEncoder.G(descriptor);
    }

    @Override
    public final Object a(m9.b_2 decoder) {
        var descriptor = SocialLoginResultSerializer.descriptor;
        var structDecoder = decoder.C(descriptor);
        Lazy[] childSerializers = SocialLoginResult.childSerializers;
        int flag = 0;
        boolean success = false;
        int code = 0;
        String s = null;
        Map data = null;
        int reading = 1;
        while (reading != 0) {
            // Index -1 ends the loop. Indices 0 to 3 set bits 1, 2, 4 or 8, and any other index
            // throws UnknownFieldException.
            int idx = structDecoder.u(descriptor);
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        if (idx != 2) {
                            if (idx != 3) {
                                throw new UnknownFieldException(idx);
                            } else {
                                data = (Map) structDecoder.a(descriptor, 3, (KSerializer) childSerializers[3].getValue(), data);
                                flag = 8 | flag;
                            }
                        } else {
                            s = structDecoder.h(descriptor, 2);
                            flag = 4 | flag;
                        }
                    } else {
                        code = structDecoder.i(descriptor, 1);
                        flag = 2 | flag;
                    }
                } else {
                    success = structDecoder.y(descriptor, 0);
                    flag = 1 | flag;
                }
            } else {
                reading = 0;
            }
        }
        structDecoder.n(descriptor);
        // Example: input with only success and msg gives flag 5, which the constructor rejects for
        // the missing code. An s left null is replaced by the empty string whenever bit 4 is
        // unset.
        return new SocialLoginResult(flag, success, code, s, data);
    }
}
