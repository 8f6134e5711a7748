/*
 * Immutable entry holding a required pixelId and four optional strings: fbp, fbc, campaignIds and
 * installReferrer. Application code uses the three-argument constructor, which rejects a null
 * pixelId and leaves fbp and fbc null. FBEntrySerializer.deserialize uses the presence-mask
 * constructor, which throws when pixelId was not decoded. equals, hashCode and toString cover all
 * five fields in declaration order, and the static Companion hands out FBEntrySerializer.INSTANCE.
 */
package app.attribution.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import strings.StringConcat;
import app.support.ObjectUtils;
import text.ValueUtils;

@Serializable
public final class FBEntry {

    public static final FBEntryCompanion Companion = new FBEntryCompanion();

    /**
     * Required in both constructors: the first passes it to ObjectUtils.checkNotNullParameter and
     * the second throws when its presence bit is clear; hashCode calls its hashCode without a null
     * test.
     */
    public final String pixelId;
    public final String fbp;
    public final String fbc;
    public final String campaignIds;
    public final String installReferrer;

    /**
     * fbp and fbc have no parameter here and are always set to null.
     */
    public FBEntry(String pixelId, String campaignIds, String installReferrer) {
        ObjectUtils.checkNotNullParameter(pixelId, "pixelId");
        this.pixelId = pixelId;
        this.fbp = null;
        this.fbc = null;
        this.campaignIds = campaignIds;
        this.installReferrer = installReferrer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FBEntry)) {
            return false;
        }
        FBEntry entry = (FBEntry) other;
        if (!ObjectUtils.areEqual(this.pixelId, entry.pixelId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fbp, entry.fbp)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fbc, entry.fbc)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.campaignIds, entry.campaignIds)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.installReferrer, entry.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.pixelId.hashCode() * 31;
        String fbp = this.fbp;
        int hashCode = (result + (fbp == null ? 0 : fbp.hashCode())) * 31;
        String fbc = this.fbc;
        int hashCode2 = (hashCode + (fbc == null ? 0 : fbc.hashCode())) * 31;
        String campaignIds = this.campaignIds;
        int hashCode3 = (hashCode2 + (campaignIds == null ? 0 : campaignIds.hashCode())) * 31;
        String installReferrer = this.installReferrer;
        return hashCode3 + (installReferrer == null ? 0 : installReferrer.hashCode());
    }

    @Override
    public final String toString() {
        // Chains the field labels so that each helper call ends with the label of the next field
        // and ValueUtils.appendEnd closes the text with ")".
        StringBuilder builder = StringConcat.builderOf("FBEntry(pixelId=", this.pixelId, ", fbp=", this.fbp, ", fbc=");
        ValueUtils.appendField(builder, this.fbc, ", campaignIds=", this.campaignIds, ", installReferrer=");
        return ValueUtils.appendEnd(builder, this.installReferrer, ")");
    }

    // Bit n of seen is set when element n was present in the decoded input; pixelId is required.
    public FBEntry(int seen, String pixelId, String fbp, String fbc, String campaignIds, String installReferrer) {
        // Bit 0 marks pixelId; without it throwMissingFieldException reports the mask against the
        // required mask of 1 and this serializer's descriptor. The throw null after it makes sure
        // the constructor cannot go on if that call returns.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FBEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pixelId = pixelId;
        // For example seen = 1 | 8 = 9 keeps pixelId and campaignIds and sets fbp, fbc and
        // installReferrer to null.
        if ((seen & 2) == 0) {
            this.fbp = null;
        } else {
            this.fbp = fbp;
        }
        if ((seen & 4) == 0) {
            this.fbc = null;
        } else {
            this.fbc = fbc;
        }
        if ((seen & 8) == 0) {
            this.campaignIds = null;
        } else {
            this.campaignIds = campaignIds;
        }
        if ((seen & 16) == 0) {
            this.installReferrer = null;
        } else {
            this.installReferrer = installReferrer;
        }
    }

}
