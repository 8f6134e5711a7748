package app.attribution.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.text.StringConcat;

@kotlinx.serialization.Serializable
public final class GoogleEntry {
    public static final GoogleEntryCompanion Companion = new GoogleEntryCompanion();
    public final String gclid;

    public final String pixelId;

    // Bit 0 of the mask marks pixelId as present, bit 1 gclid; gclid is required.
    public GoogleEntry(int i, String pixelId, String gclid) {
        // A clear gclid bit never yields an instance; the throw after the missing-field report ends
        // construction even if that call returns.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, GoogleEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // pixelId is dropped to null whenever bit 0 is clear, even if a value was passed in.
        if ((i & 1) == 0) {
            this.pixelId = null;
        } else {
            this.pixelId = pixelId;
        }
        this.gclid = gclid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleEntry)) {
            return false;
        }
        GoogleEntry googleEntry = (GoogleEntry) obj;
        if (!m7.l_2.a(this.pixelId, googleEntry.pixelId)) {
            return false;
        }
        if (!m7.l_2.a(this.gclid, googleEntry.gclid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pixelId = this.pixelId;
        // pixelId's hash times 31 plus gclid's, with 0 for a null pixelId; e.g. hashes 2 and 5
        // give 67.
        int hashCode = (pixelId == null ? 0 : pixelId.hashCode()) * 31;
        return this.gclid.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return StringConcat.concat("GoogleEntry(pixelId=", this.pixelId, ", gclid=", this.gclid, ")");
    }
}
