/*
 * Immutable update event saying an install moved to a new InstallStage for a job, target and
 * artifact. Its equality, hashing and text cover the four fields in that order.
 */
package app.update;

public final class InstallStageChanged implements UpdateEvent {
    public final kotlinx.coroutines.Job job;
    public final PackageUpdateTarget target;
    public final PackageUpdateArtifact artifact;
    public final InstallStage stage;

    public InstallStageChanged(kotlinx.coroutines.Job job, PackageUpdateTarget target, PackageUpdateArtifact artifact,
            InstallStage stage) {
        // target, artifact and stage go through l_2.f; job is stored without that check.
        m7.l_2.f(target, "target");
        m7.l_2.f(artifact, "artifact");
        m7.l_2.f(stage, "stage");
        this.job = job;
        this.target = target;
        this.artifact = artifact;
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InstallStageChanged)) {
            return false;
        } else {
            InstallStageChanged other = (InstallStageChanged) o;
            if (!m7.l_2.a(job, other.job)) {
                return false;
            } else if (!m7.l_2.a(target, other.target)) {
                return false;
            } else if (!m7.l_2.a(artifact, other.artifact)) {
                return false;
            } else {
                // stage is compared by reference with ==, not through l_2.a like the other fields.
                return stage == other.stage;
            }
        }
    }

    @Override
    public final int hashCode() {
        int jobHash = job.hashCode();
        // A four-step 31-based fold; hashes 1, 2, 3 and 4 give 31810.
        int result = 31 * (31 * (jobHash * 31 + target.hashCode()) + artifact.hashCode()) + stage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InstallStageChanged(job=" + job + ", target=" + target + ", artifact=" + artifact + ", stage="
                + stage + ")";
    }
}
