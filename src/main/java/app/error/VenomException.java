/*
 * Holds an error as an integer code, a message and a namespace string, and can be rebuilt from
 * serialized input through VenomExceptionSerializer. The serializer decodes the three fields,
 * records which ones arrived in a bitmask, and passes both to the four-argument constructor, which
 * rejects incomplete input. The one-argument constructor builds an instance directly. Equality,
 * hashing and the string form all use the same three fields.
 */
package app.error;

import W6.i_2;

import kotlinx.serialization.Serializable;

import app.support.l_2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.bridge.ServiceProvider;

@Serializable
public final class VenomException extends RuntimeException {
    public static final VenomExceptionCompanion Companion = new VenomExceptionCompanion();
    public final int errCode;
    public final String errMsg;
    public final String errSpace;

    public static final Object serializerLazy;

    /**
     * bitMask has bit 1 for errCode, 2 for errMsg and 4 for errSpace, as set by the serializer.
     * For example, a mask of 3 means errSpace never arrived, and since 3 & 7 = 3, the check fails.
     */
    public VenomException(int bitMask, int errCode, String errMsg, String errSpace) {
        super();
        // All three fields must have been present in the decoded input
        if (7 != (bitMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, VenomExceptionSerializer.INSTANCE.d());
            throw null;
        }
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.errSpace = errSpace;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenomException)) {
            return false;
        }
        VenomException venomException = (VenomException) obj;
        if (this.errCode != venomException.errCode) {
            return false;
        }
        if (!l_2.a(this.errMsg, venomException.errMsg)) {
            return false;
        }
        if (!l_2.a(this.errSpace, venomException.errSpace)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errSpace.hashCode() + m2.a_2.e(Integer.hashCode(this.errCode) * 31, this.errMsg, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenomException(errCode=");
        sb.append(this.errCode);
        sb.append(", errMsg=");
        sb.append(this.errMsg);
        sb.append(", errSpace=");
        return j3.i_2.p(sb, this.errSpace, ")");
    }

    static {
        ServiceProvider provider = new ServiceProvider(6, Companion);
        serializerLazy = W6.a_2.c(i_2.SYNCHRONIZED, provider);
    }


    /**
     * super() gets no message, so getMessage() stays null and callers read errMsg instead. The
     * code defaults to 0 and the namespace to global.
     */
    public VenomException(String errMsg) {
        errCode = 0;
        this.errMsg = errMsg;
        errSpace = "global";
    }


}
