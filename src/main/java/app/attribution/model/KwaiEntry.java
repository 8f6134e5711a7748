package app.attribution.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.text.StringConcat;

@kotlinx.serialization.Serializable
public final class KwaiEntry {
    public static final KwaiEntryCompanion Companion = new KwaiEntryCompanion();
    public final String clickId;
    public final String pixelId;

    // Bit 0 of the mask marks pixelId as present, bit 1 clickId; pixelId is required.
    public KwaiEntry(int i, String pixelId, String clickId) {
        // A clear pixelId bit never yields an instance; the throw after the missing-field report ends
        // construction even if that call returns.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, KwaiEntrySerializer.INSTANCE.d());
            throw null;
        }
        this.pixelId = pixelId;
        // clickId is dropped to null whenever bit 1 is clear, even if a value was passed in.
        if ((i & 2) == 0) {
            this.clickId = null;
        } else {
            this.clickId = clickId;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KwaiEntry)) {
            return false;
        }
        KwaiEntry kwaiEntry = (KwaiEntry) obj;
        if (!m7.l_2.a(this.pixelId, kwaiEntry.pixelId)) {
            return false;
        }
        if (!m7.l_2.a(this.clickId, kwaiEntry.clickId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // pixelId's hash times 31 plus clickId's, with 0 for a null clickId; e.g. hashes 2 and 5
        // give 67.
        int hashCode = this.pixelId.hashCode() * 31;
        String clickId = this.clickId;
        return hashCode + (clickId == null ? 0 : clickId.hashCode());
    }

    @Override
    public String toString() {
        return StringConcat.concat("KwaiEntry(pixelId=", this.pixelId, ", clickId=", this.clickId, ")");
    }
}
