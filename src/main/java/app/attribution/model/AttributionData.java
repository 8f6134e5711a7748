/*
 * Immutable attribution record with an optional userId, four required values (clientId, channel,
 * scope, createTime) and four optional entry objects. AttributionDataSerializer builds instances
 * through the bitmask constructor, which keeps only the elements it read and throws when a
 * required one is missing. Other code can use the six-argument constructor, which fills only the
 * required values and fbEntry. equals, hashCode and toString walk the nine fields in the
 * serializer's element order, 0 to 8.
 */
package app.attribution.model;

import app.format.ValueUtils;
import app.hashing.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import app.support.ObjectUtils;
import app.text.StringConcat;

@Serializable
public final class AttributionData {
    /**
     * Static holder whose serializer() returns AttributionDataSerializer.INSTANCE.
     */
    public static final AttributionDataCompanion Companion = new AttributionDataCompanion();
    /**
     * Null when element 0 was not read, and always null when built by the six-argument
     * constructor.
     */
    public final String userId;
    public final String clientId;
    public final String channel;
    public final String scope;
    public final long createTime;
    /**
     * The four entries use bits 32, 64, 128 and 256 of the seen mask, and each stays null unless
     * its element was read.
     */
    public final FBEntry fbEntry;
    public final KwaiEntry kwaiEntry;
    public final TiktokEntry tiktokEntry;
    public final GoogleEntry googleEntry;

    // Used by the serializer; bit i of seen is set when element i was read.
    public AttributionData(int seen, String userId, String clientId, String channel, String scope, long createTime, FBEntry fbEntry, KwaiEntry kwaiEntry, TiktokEntry tiktokEntry, GoogleEntry googleEntry) {
        // clientId, channel, scope and createTime (bits 1 to 4) are required
        if (30 != (seen & 30)) {
            // Mask 30 covers bits 1 to 4. For example, seen = 29 (binary 11101) gives 29 & 30 =
            // 28, so the bit for clientId is missing and this call reports it. The throw null that
            // follows only marks the branch as ending, for the compiler's checks on the final
            // fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 30, AttributionDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 gates userId, so an unread element becomes null even if a non-null argument was
        // passed.
        if ((seen & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }

        // These four are copied without bit checks because the guard above already proved that
        // bits 1 to 4 are set.
        this.clientId = clientId;
        this.channel = channel;
        this.scope = scope;
        this.createTime = createTime;
        if ((seen & 32) == 0) {
            this.fbEntry = null;
        } else {
            this.fbEntry = fbEntry;
        }

        if ((seen & 64) == 0) {
            this.kwaiEntry = null;
        } else {
            this.kwaiEntry = kwaiEntry;
        }

        if ((seen & 128) == 0) {
            this.tiktokEntry = null;
        } else {
            this.tiktokEntry = tiktokEntry;
        }

        if ((seen & 256) == 0) {
            this.googleEntry = null;
        } else {
            this.googleEntry = googleEntry;
        }
    }

    // Bit 32 of defaults drops fbEntry.
    public AttributionData(String clientId, String channel, String scope, long createTime, FBEntry fbEntry, int defaults) {
        // Rejects null for the three required strings before any field is assigned.
        ObjectUtils.checkNotNullParameter(clientId, "clientId");
        ObjectUtils.checkNotNullParameter(channel, "channel");
        ObjectUtils.checkNotNullParameter(scope, "scope");
        // Mask 32 is the same bit the serializer uses for fbEntry (index 5). With defaults = 32
        // the passed fbEntry is discarded; with defaults = 0 it is kept.
        if ((defaults & 32) != 0) {
            fbEntry = null;
        }

        // userId, kwaiEntry, tiktokEntry and googleEntry cannot be set through this constructor.
        this.userId = null;
        this.clientId = clientId;
        this.channel = channel;
        this.scope = scope;
        this.createTime = createTime;
        this.fbEntry = fbEntry;
        this.kwaiEntry = null;
        this.tiktokEntry = null;
        this.googleEntry = null;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the nine fields in element order, using the null-aware ObjectUtils.areEqual for
        // objects and primitive != for createTime, and returns at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof AttributionData)) {
            return false;
        } else {
            AttributionData that = (AttributionData) other;
            if (!ObjectUtils.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.clientId, that.clientId)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.channel, that.channel)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.scope, that.scope)) {
                return false;
            } else if (this.createTime != that.createTime) {
                return false;
            } else if (!ObjectUtils.areEqual(this.fbEntry, that.fbEntry)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.kwaiEntry, that.kwaiEntry)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.tiktokEntry, that.tiktokEntry)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.googleEntry, that.googleEntry);
            }
        }
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        // Seeds the result with userId's hash times 31 (0 when userId is null), then folds in
        // clientId, channel, scope and createTime through the helper calls, in the order equals
        // uses.
        int result = ValueUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((userId == null ? 0 : userId.hashCode()) * 31, this.clientId, 31), this.channel, 31), this.scope, 31), 31,
                this.createTime);
        FBEntry fbEntry = this.fbEntry;
        // Each entry adds its hash, or 0 when null, and the sum is then multiplied by 31.
        // googleEntry, the last, is added without the multiply.
        result = (result + (fbEntry == null ? 0 : fbEntry.hashCode())) * 31;
        KwaiEntry kwaiEntry = this.kwaiEntry;
        result = (result + (kwaiEntry == null ? 0 : kwaiEntry.hashCode())) * 31;
        TiktokEntry tiktokEntry = this.tiktokEntry;
        result = (result + (tiktokEntry == null ? 0 : tiktokEntry.hashCode())) * 31;
        GoogleEntry googleEntry = this.googleEntry;
        return result + (googleEntry != null ? googleEntry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in element order under the label ATAttributionData, which differs from the
        // class name.
        StringBuilder builder = StringConcat.startBuilder("ATAttributionData(userId=", this.userId, ", clientId=", this.clientId, ", channel=");
        ValueUtils.appendAll(builder, this.channel, ", scope=", this.scope, ", createTime=");
        builder.append(this.createTime);
        builder.append(", fbEntry=");
        // StringBuilder.append(Object) writes a null entry as the text null.
        builder.append(this.fbEntry);
        builder.append(", kwaiEntry=");
        builder.append(this.kwaiEntry);
        builder.append(", tiktokEntry=");
        builder.append(this.tiktokEntry);
        builder.append(", googleEntry=");
        builder.append(this.googleEntry);
        builder.append(")");
        return builder.toString();
    }
}
