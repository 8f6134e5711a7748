/*
 * Companion of PackageMetadata that returns the shared serializer and builds new metadata from an
 * update target.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class MetadataCompanion {
    public final KSerializer serializer() {
        return MetadataSerializer.INSTANCE;
    }

    public static PackageMetadata create(PackageUpdateTarget target, String type, long downloadedBytes, long totalBytes, String etag, String lastModified, boolean complete) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        // Version and URL come from the target. The constructor takes totalBytes before
        // downloadedBytes, the reverse of this method's parameter order.
        return new PackageMetadata(target.versionName, target.url, type, etag, lastModified, totalBytes, downloadedBytes, complete);
    }
}
