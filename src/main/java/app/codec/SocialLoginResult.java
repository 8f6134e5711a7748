/*
 * Immutable result holding a success flag, a numeric code, a message and an optional map, built
 * from decoded input through the bit-mask constructor. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.codec;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SocialLoginResult {
    public static final SocialLoginResultCompanion Companion = new SocialLoginResultCompanion();
    /**
     * Only element 3 needs a lazily built serializer, made by ProviderFactory branch 1.
     * PUBLICATION mode lets concurrent first reads race but publishes a single value.
     */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(1))};
    public final int code;
    public final Map data;
    public final String msg;
    public final boolean success;

    // Each bit of seenFields marks an element that was present in the input.
    public SocialLoginResult(int seenFields, boolean success, int code, String msg, Map data) {
        // Bits 1 and 2 (success and code) are required. For example, with seenFields 5 the mask
        // gives 5 & 3 = 1, not 3, so construction fails with a missing-field exception.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SocialLoginResultSerializer.INSTANCE.d());
            throw null;
        }
        this.success = success;
        this.code = code;
        // An absent msg becomes the empty string and absent data becomes null, which matches the
        // cases the serializer skips when encoding.
        if ((seenFields & 4) == 0) {
            this.msg = "";
        } else {
            this.msg = msg;
        }
        if ((seenFields & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginResult)) {
            return false;
        }
        SocialLoginResult socialLoginResult = (SocialLoginResult) obj;
        return this.success == socialLoginResult.success && this.code == socialLoginResult.code && Intrinsics.areEqual(this.msg, socialLoginResult.msg) && Intrinsics.areEqual(this.data, socialLoginResult.data);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.success) * 31;
        result = m2.a_2.e(j3.i_2.f(this.code, result, 31), this.msg, 31);
        Map map = this.data;
        // Null data adds 0 to the hash, consistent with equals treating two null maps as equal.
        return result + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return "SocialLoginResult(success=" + this.success + ", code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
    }
}
