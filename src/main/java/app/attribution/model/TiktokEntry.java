package app.attribution.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.text.StringConcat;

@kotlinx.serialization.Serializable
public final class TiktokEntry {
    public static final TiktokEntryCompanion Companion = new TiktokEntryCompanion();

    public final String pixelId;
    public final String ttclid;

    // Bit 0 of the mask marks pixelId as present, bit 1 ttclid; pixelId is required.
    public TiktokEntry(int i, String pixelId, String ttclid) {
        // A clear pixelId bit never yields an instance; the throw after the missing-field report ends
        // construction even if that call returns.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TiktokEntrySerializer.INSTANCE.d());
            throw null;
        }
        this.pixelId = pixelId;
        // ttclid is dropped to null whenever bit 1 is clear, even if a value was passed in.
        if ((i & 2) == 0) {
            this.ttclid = null;
        } else {
            this.ttclid = ttclid;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiktokEntry)) {
            return false;
        }
        TiktokEntry tiktokEntry = (TiktokEntry) obj;
        if (!m7.l_2.a(this.pixelId, tiktokEntry.pixelId)) {
            return false;
        }
        if (!m7.l_2.a(this.ttclid, tiktokEntry.ttclid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // pixelId's hash times 31 plus ttclid's, with 0 for a null ttclid; e.g. hashes 2 and 5
        // give 67.
        int hashCode = this.pixelId.hashCode() * 31;
        String ttclid = this.ttclid;
        return hashCode + (ttclid == null ? 0 : ttclid.hashCode());
    }

    @Override
    public String toString() {
        return StringConcat.concat("TiktokEntry(pixelId=", this.pixelId, ", ttclid=", this.ttclid, ")");
    }
}
