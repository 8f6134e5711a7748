/*
 * An UpdateEvent that reports a finished check for a job, with the target found and any error.
 * target and error may be null, but job must not be, because hashCode calls it directly.
 */
package app.update;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class CheckCompleted implements UpdateEvent {
    public final Job job;
    public final PackageUpdateTarget target;
    public final Throwable error;

    public CheckCompleted(Job job, PackageUpdateTarget target, Throwable error) {
        this.job = job;
        this.target = target;
        this.error = error;
    }

    /**
     * Two events are equal when job, target and error each match under Intrinsics.areEqual, which
     * also counts two nulls as equal.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CheckCompleted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.job, ((CheckCompleted) object).job)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.target, ((CheckCompleted) object).target)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((CheckCompleted) object).error)) {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        // Computed as (job*31 + target)*31 + error, with 0 for a null target or error. For
        // example, hashes 1 and 2 with a null error give (31 + 2)*31 = 1023.
        int hash = this.job.hashCode() * 31;
        PackageUpdateTarget target = this.target;
        int targetHash = (hash + (target == null ? 0 : target.hashCode())) * 31;
        Throwable error = this.error;
        return targetHash + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "CheckCompleted(job=" + this.job + ", target=" + this.target + ", error=" + this.error + ")";
    }
}
