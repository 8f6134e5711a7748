/*
 * Carries the reply to a bridge call: the call id, a success flag, and an optional result or
 * error. The serializer builds it from presence bits, and it compares by value over all four
 * fields.
 */
package app.webview;

import kotlinx.serialization.Serializable;
import app.support.l_2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import o9.n_2;

@Serializable
public final class BridgeRpcResponse {
    public static final BridgeRpcResponseCompanion Companion = new BridgeRpcResponseCompanion();

    public final String callId;
    public final boolean success;
    /**
     * result and error are null whenever their presence bits are unset, whatever arguments were
     * passed.
     */
    public final n_2 result;
    public final String error;

    // Deserialization constructor: the bits of seen mark which fields were present; callId and success are required.
    public BridgeRpcResponse(int seen, String callId, boolean success, n_2 result, String error) {
        // Bits 1 and 2 (mask 3) stand for callId and success. If either is unset, throwMissingFieldException is called
        // and the constructor never returns normally.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BridgeRpcResponseSerializer.INSTANCE.d());
            // Ends the branch so the compiler sees no path that leaves the final fields
            // unassigned.
            throw null;
        }
        this.callId = callId;
        this.success = success;
        // Bit 4 marks result and bit 8 marks error; with seen = 3 both stay null, and with seen =
        // 15 all four arguments are kept.
        if ((seen & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BridgeRpcResponse)) return false;
        BridgeRpcResponse that = (BridgeRpcResponse) other;
        if (!l_2.a(callId, that.callId)) return false;
        if (success != that.success) return false;
        if (!l_2.a(result, that.result)) return false;
        if (!l_2.a(error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // callId is required by the constructor, so it is hashed without a null check; success
        // adds 1 or 0.
        int result = callId.hashCode();
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BridgeRpcResponse(callId=" + callId + ", success=" + success + ", result=" + result + ", error=" + error + ")";
    }
}
