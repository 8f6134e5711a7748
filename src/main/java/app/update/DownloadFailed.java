/*
 * Immutable update event saying a download failed. It carries the job, the target and the thrown
 * error, and its equality, hashing and text cover those three fields in that order.
 */
package app.update;

public final class DownloadFailed implements UpdateEvent
{
    public final kotlinx.coroutines.Job job;
    public final PackageUpdateTarget target;
    public final Throwable error;

    public DownloadFailed(kotlinx.coroutines.Job job, PackageUpdateTarget target, Throwable error) {
        // Only target goes through l_2.f; job and error are stored unchecked.
        m7.l_2.f(target, "target");
        this.job = job;
        this.target = target;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DownloadFailed)) {
            return false;
        } else {
            DownloadFailed other = (DownloadFailed) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            } else if (!m7.l_2.a(target, other.target)) {
                return false;
            } else {
                return m7.l_2.a(error, other.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        // The usual 31-based fold, ((job*31)+target)*31+error. For example, hashes 1, 2 and 3 give
        // 1026.
        int result = 31 * (jobHash * 31 + target.hashCode()) + error.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadFailed(job=" + job + ", target=" + target + ", error=" + error + ")";
    }
}
