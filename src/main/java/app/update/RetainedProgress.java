/*
 * Value record of how many bytes of a target's package have been downloaded, plus an optional
 * total. Equality checks target, then the byte count, then the total.
 */
package app.update;

public final class RetainedProgress
{
    public final PackageUpdateTarget target;
    public final long downloadedBytes;
    public final Long totalBytes;

    public RetainedProgress(PackageUpdateTarget target, long downloadedBytes, Long totalBytes) {
        // Only target goes through l_2.f; totalBytes may be null and stands for an unknown total.
        m7.l_2.f(target, "target");
        this.target = target;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RetainedProgress)) {
            return false;
        } else {
            RetainedProgress other = (RetainedProgress) o;
            if (!m7.l_2.a(target, other.target)) {
                return false;
            } else if (downloadedBytes != other.downloadedBytes) {
                return false;
            } else {
                return m7.l_2.a(totalBytes, other.totalBytes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int targetHash = target.hashCode();
        // j3.i_2.g folds downloadedBytes into targetHash*31 with the argument 31. A null total
        // then adds 0, the same as a total of 0L, so those two records hash alike but are not
        // equal.
        int combined = j3.i_2.g(targetHash * 31, 31, downloadedBytes);
        int totalHash = totalBytes == null ? 0 : totalBytes.hashCode();
        return combined + totalHash;
    }

    @Override
    public final String toString() {
        return "RetainedProgress(target=" + target + ", downloadedBytes=" + downloadedBytes + ", totalBytes="
                + totalBytes + ")";
    }
}
