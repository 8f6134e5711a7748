/*
 * Reads and writes BridgeRpcResponse through a kotlinx.serialization descriptor with four elements
 * in a fixed order: callId, success, result and error. The static block builds one INSTANCE and
 * one descriptor, and every call shares them. Method a decodes the elements one at a time, b
 * encodes them in the same index order, and c lists one element serializer per index.
 */
package app.webview;

import com.google.android.gms.internal.measurement.D1_2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BridgeRpcResponseSerializer implements n9.D_2 {
    public static final BridgeRpcResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BridgeRpcResponseSerializer serializer = new BridgeRpcResponseSerializer();
        INSTANCE = serializer;
        // The descriptor is declared with four elements. Their indexes, 0 to 3, follow the order
        // of the l calls below, and the switch in a, the writes in b and the array in c all rely
        // on that order.
        n9.e0_2 pluginDescriptor = new n9.e0_2("com.example.composewebview.BridgeRpcResponse", serializer, 4);
        pluginDescriptor.l("callId", false);
        pluginDescriptor.l("success", false);
        // result and error are added with true, unlike callId and success. They are also the only
        // two elements that b may leave out.
        pluginDescriptor.l("result", true);
        pluginDescriptor.l("error", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(m9.b_2 decoder) {
        m9.a_2 composite = decoder.C(BridgeRpcResponseSerializer.descriptor);
        String callId = null;
        boolean success = false;
        o9.n_2 result = null;
        String error = null;
        boolean reading = true;
        // Each element read sets one bit: 1 for callId, 2 for success, 4 for result and 8 for
        // error. For example, a payload that holds only callId and success gives a mask of 3.
        int mask = 0;
        while(reading) {
            int index = composite.u(BridgeRpcResponseSerializer.descriptor);
            switch(index) {
                // Index -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    callId = composite.h(BridgeRpcResponseSerializer.descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    success = composite.y(BridgeRpcResponseSerializer.descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    result = (o9.n_2)composite.a(BridgeRpcResponseSerializer.descriptor, 2, o9.p_2.a, result);
                    mask |= 4;
                    break;
                }
                case 3: {
                    error = (String)composite.a(BridgeRpcResponseSerializer.descriptor, 3, n9.q0_2.a, error);
                    mask |= 8;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        composite.n(BridgeRpcResponseSerializer.descriptor);
        return new BridgeRpcResponse(mask, callId, success, result, error);
    }

    @Override
    public final void b(t3.d_2 encoder, Object value) {
        BridgeRpcResponse response = (BridgeRpcResponse)value;
        m7.l_2.f(response, "value");
        t3.d_2 output = encoder.e(BridgeRpcResponseSerializer.descriptor);
        output.E(BridgeRpcResponseSerializer.descriptor, 0, response.callId);
        output.l(BridgeRpcResponseSerializer.descriptor, 1, response.success);
        // result and error are written only when they are non-null, unless output.R(descriptor)
        // returns true, in which case a null value is written as well.
        if(output.R(BridgeRpcResponseSerializer.descriptor) || response.result != null) {
            output.z(BridgeRpcResponseSerializer.descriptor, 2, o9.p_2.a, response.result);
        }
        if(output.R(BridgeRpcResponseSerializer.descriptor) || (response.error != null)) {
            output.z(BridgeRpcResponseSerializer.descriptor, 3, n9.q0_2.a, response.error);
        }
        output.G(BridgeRpcResponseSerializer.descriptor);
    }

    @Override
    public final j9.a_2[] c() {
        // There is one serializer per element index. The last two are wrapped by D1_2.q, which
        // matches the two fields that a starts as null and b checks for null.
        j9.a_2[] serializers = {n9.q0_2.a, n9.g_2.a, D1_2.q(o9.p_2.a), D1_2.q(n9.q0_2.a)};
        return serializers;
    }

    @Override
    public final SerialDescriptor d() {
        return BridgeRpcResponseSerializer.descriptor;
    }
}
