/*
 * Immutable update event saying an install failed. It carries the job, the target, the artifact
 * being installed and the thrown error, and its equality, hashing and text cover all four in that
 * order.
 */
package app.update;

public final class InstallFailed implements UpdateEvent {
    public final kotlinx.coroutines.Job job;
    public final PackageUpdateTarget target;
    public final PackageUpdateArtifact artifact;
    public final Throwable error;

    public InstallFailed(kotlinx.coroutines.Job job, PackageUpdateTarget target, PackageUpdateArtifact artifact, Throwable error) {
        // target and artifact go through l_2.f; job and error are stored unchecked.
        m7.l_2.f(target, "target");
        m7.l_2.f(artifact, "artifact");
        this.job = job;
        this.target = target;
        this.artifact = artifact;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InstallFailed)) {
            return false;
        } else {
            InstallFailed other = (InstallFailed) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            } else if (!m7.l_2.a(target, other.target)) {
                return false;
            } else if (!m7.l_2.a(artifact, other.artifact)) {
                return false;
            } else {
                return m7.l_2.a(error, other.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        // A four-step 31-based fold over job, target, artifact and error. For example, hashes 1,
        // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 1026*31+4 = 31810.
        int result = 31 * (31 * (jobHash * 31 + target.hashCode()) + artifact.hashCode()) + error.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InstallFailed(job=" + job + ", target=" + target + ", artifact=" + artifact + ", error=" + error
                + ")";
    }
}
