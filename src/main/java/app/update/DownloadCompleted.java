/*
 * Immutable update event saying a download finished. It carries the job, the target and the
 * produced artifact, and its equality, hashing and text all cover those three fields in that
 * order.
 */
package app.update;

public final class DownloadCompleted implements UpdateEvent
{
    public final kotlinx.coroutines.Job job;
    public final PackageUpdateTarget target;
    public final PackageUpdateArtifact artifact;

    public DownloadCompleted(kotlinx.coroutines.Job job, PackageUpdateTarget target, PackageUpdateArtifact artifact) {
        // Only target and artifact go through l_2.f; job is stored without that check.
        m7.l_2.f(target, "target");
        m7.l_2.f(artifact, "artifact");
        this.job = job;
        this.target = target;
        this.artifact = artifact;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DownloadCompleted)) {
            return false;
        } else {
            DownloadCompleted other = (DownloadCompleted) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            } else if (!m7.l_2.a(target, other.target)) {
                return false;
            } else {
                return m7.l_2.a(artifact, other.artifact);
            }
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        // The usual 31-based fold with wrapping int arithmetic, ((job*31)+target)*31+artifact. For
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = 31 * (jobHash * 31 + target.hashCode()) + artifact.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadCompleted(job=" + job + ", target=" + target + ", artifact=" + artifact + ")";
    }
}
