/*
 * Update event saying an install finished. Unlike the other events it carries only the job, so
 * equality compares the job alone and the hash is the job's own hash.
 */
package app.update;

public final class InstallCompleted implements UpdateEvent
{
    public final kotlinx.coroutines.Job job;

    public InstallCompleted(kotlinx.coroutines.Job job) {
        // No l_2.f check is applied; the job is stored as given.
        this.job = job;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InstallCompleted)) {
            return false;
        } else {
            InstallCompleted other = (InstallCompleted) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        return jobHash;
    }

    @Override
    public final String toString() {
        return "InstallCompleted(job=" + job + ")";
    }
}
