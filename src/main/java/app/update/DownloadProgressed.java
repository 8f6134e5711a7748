/*
 * Immutable update event reporting download progress for a job and a target. It carries a
 * DownloadProgress value, and its equality, hashing and text cover job, target and progress in
 * that order.
 */
package app.update;

public final class DownloadProgressed implements UpdateEvent {
    public final kotlinx.coroutines.Job job;
    public final PackageUpdateTarget target;
    public final DownloadProgress progress;

    public DownloadProgressed(kotlinx.coroutines.Job job, PackageUpdateTarget target, DownloadProgress progress) {
        // target and progress go through l_2.f; job is stored without that check.
        m7.l_2.f(target, "target");
        m7.l_2.f(progress, "progress");
        this.job = job;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DownloadProgressed)) {
            return false;
        } else {
            DownloadProgressed other = (DownloadProgressed) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            } else if (!m7.l_2.a(target, other.target)) {
                return false;
            } else {
                return m7.l_2.a(progress, other.progress);
            }
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        // The usual 31-based fold, ((job*31)+target)*31+progress. For example, hashes 1, 2 and 3
        // give (33*31)+3 = 1026.
        int result = 31 * (jobHash * 31 + target.hashCode()) + progress.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadProgressed(job=" + job + ", target=" + target + ", progress=" + progress + ")";
    }
}
