/*
 * Immutable value pairing a non-null file path with a size in bytes. Both fields take part in
 * equals and hashCode.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * A package update file and its size in bytes.
 */
public final class PackageUpdateArtifact {
    public final String path;
    public final long sizeBytes;

    public PackageUpdateArtifact(String path, long sizeBytes) {
        Intrinsics.checkNotNullParameter(path, "path");

        this.path = path;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PackageUpdateArtifact)) {
            return false;
        } else if (!Intrinsics.areEqual(this.path, ((PackageUpdateArtifact) object).path)) {
            return false;
        } else {
            return this.sizeBytes == ((PackageUpdateArtifact) object).sizeBytes;
        }
    }

    @Override
    public int hashCode() {
        // Equals path.hashCode()*31 plus Long.hashCode(size), which XORs the high 32 bits into the
        // low 32. A size below 2^31, such as 1024, adds just 1024.
        return Long.hashCode(this.sizeBytes) + this.path.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PackageUpdateArtifact(path=" + this.path + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
