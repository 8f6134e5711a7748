/*
 * Records the state of a resumable package download: the version, URL and type it is for, the
 * server validators, total and downloaded byte counts, and whether it finished. Instances are
 * immutable, and copy records progress by replacing the byte counts. The direct constructor
 * rejects a null version, url or type. The bitmask constructor serves MetadataSerializer and
 * throws unless all eight fields arrived.
 */
package app.update;

import app.strings.StringConcat;
import app.util.HashUtils;
import app.values.ValueUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Metadata of a resumable package download.
 */
@Serializable
public final class PackageMetadata {
    /**
     * Java code reaches create and serializer() through PackageMetadata.Companion.
     */
    public static final MetadataCompanion Companion = new MetadataCompanion();

    public final String version;
    public final String url;
    public final String type;
    /**
     * The direct constructor does not check etag or lastModified, so either may be null.
     * strongEtag allows for that.
     */
    public final String etag;
    public final String lastModified;
    public final long totalBytes;
    public final long downloadedBytes;
    public final boolean complete;

    /**
     * downloadedBytes always comes from the argument. totalBytes also comes from the argument
     * unless bit 0x20 of mask is set, in which case the original value is kept. For example,
     * copy(m, 0, 4096, 0x20) keeps m.totalBytes, sets downloadedBytes to 4096, and carries over
     * every other field, including complete.
     */
    public static PackageMetadata copy(PackageMetadata metadata, long totalBytes, long downloadedBytes, int mask) {
        String version = metadata.version;
        String url = metadata.url;
        String type = metadata.type;
        String etag = metadata.etag;
        String lastModified = metadata.lastModified;
        if ((mask & 0x20) != 0) {
            totalBytes = metadata.totalBytes;
        }
        boolean complete = metadata.complete;
        // copy requires etag and lastModified to be non-null, a stricter rule than the direct
        // constructor applies.
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(etag, "etag");
        Intrinsics.checkNotNullParameter(lastModified, "lastModified");
        return new PackageMetadata(version, url, type, etag, lastModified, totalBytes, downloadedBytes, complete);
    }

    /** The saved ETag when it is strong; a weak "W/" validator does not promise identical bytes, so it gives null. */
    public final String strongEtag() {
        // For example, "W/\"abc\"" gives null, "\"abc\"" is returned unchanged, and a null or
        // empty value gives null.
        return etag == null || etag.isEmpty() || etag.startsWith("W/") ? null : etag;
    }

    /**
     * Compares all eight fields. Strings go through Intrinsics.areEqual, so two null etags count
     * as equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PackageMetadata)) {
            return false;
        } else if (!Intrinsics.areEqual(this.version, ((PackageMetadata) object).version)) {
            return false;
        } else if (!Intrinsics.areEqual(this.url, ((PackageMetadata) object).url)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, ((PackageMetadata) object).type)) {
            return false;
        } else if (!Intrinsics.areEqual(this.etag, ((PackageMetadata) object).etag)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastModified, ((PackageMetadata) object).lastModified)) {
            return false;
        } else {
            return this.totalBytes == ((PackageMetadata) object).totalBytes
                    && this.downloadedBytes == ((PackageMetadata) object).downloadedBytes
                    && this.complete == ((PackageMetadata) object).complete;
        }
    }

    public final int hashCode() {
        // Folds version, url, type, etag, lastModified, totalBytes and downloadedBytes in that
        // order through the helpers with multiplier 31, then adds the hash of complete.
        return ValueUtils.mixLong(ValueUtils.mixLong(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.version.hashCode() * 31, this.url, 31), this.type, 31), this.etag, 31), this.lastModified, 31), 31, this.totalBytes), 31, this.downloadedBytes) + Boolean.hashCode(this.complete);
    }

    public final String toString() {
        StringBuilder sb = StringConcat.startBuilder("Metadata(version=", this.version, ", url=", this.url, ", type=");
        ValueUtils.appendParts(sb, this.type, ", etag=", this.etag, ", lastModified=");
        sb.append(this.lastModified).append(", totalBytes=").append(this.totalBytes).append(", downloadedBytes=").append(this.downloadedBytes).append(", complete=").append(this.complete).append(")");
        return sb.toString();
    }

    public PackageMetadata(int seen, String version, String url, String type, String etag, String lastModified, long totalBytes, long downloadedBytes, boolean complete) {
        // Used by deserialization. All eight low bits of seen must be set, giving 255. With seen
        // 127, bit 7 for complete is unset, and the helper throws a missing-field error.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, MetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.url = url;
        this.type = type;
        this.etag = etag;
        this.lastModified = lastModified;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.complete = complete;
    }

    public PackageMetadata(String version, String url, String type, String etag, String lastModified,
                           long totalBytes, long downloadedBytes, boolean complete) {
        // Only version, url and type are required here.
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.version = version;
        this.url = url;
        this.type = type;
        this.etag = etag;
        this.lastModified = lastModified;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.complete = complete;
    }
}
