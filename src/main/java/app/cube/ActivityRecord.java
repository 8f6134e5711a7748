/*
 * Groups the two result launchers registered on one host activity with the callback waiting for
 * its current intent result, and gives value equality over those fields.
 * ActivityTracker.launchIntent sets intentCallback and LauncherResultCallback takes it and clears
 * it, both while holding ActivityTracker.lock.
 */
package app.cube;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecord {

    public final ActivityResultLauncher intentLauncher;
    public final ActivityResultLauncher intentSenderLauncher;

    public ActivityRecord(ActivityResultLauncher intentLauncher, ActivityResultLauncher intentSenderLauncher) {
        this.intentLauncher = intentLauncher;
        this.intentSenderLauncher = intentSenderLauncher;
        this.intentCallback = null;
    }

    /**
     * Null means no intent request is pending; launchIntent refuses a new request while this is
     * set.
     */
    public promise.ResultCallback intentCallback;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ActivityRecord)) {
                return false;
            }
            ActivityRecord activityrecord = (ActivityRecord) object;
            if (!this.intentLauncher.equals(activityrecord.intentLauncher)) {
                return false;
            }
            if (!this.intentSenderLauncher.equals(activityrecord.intentSenderLauncher)) {
                return false;
            }
            // The callback may be null, so it is compared with a null-aware check.
            if (!Intrinsics.areEqual(this.intentCallback, activityrecord.intentCallback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.intentLauncher.hashCode();
        hash = hash * 31 + this.intentSenderLauncher.hashCode();
        // This step hashes the callback, or uses 0 when it is null.
        hash = hash * 31 + (this.intentCallback == null ? 0 : this.intentCallback.hashCode());
        // This final multiply adds no term of its own. The hash therefore equals one that includes
        // a fourth field hashing to zero.
        hash = hash * 31;
        return hash;
    }

    @Override
    public final String toString() {
        // The sender callback is always printed as null.
        return "ActivityRecord(intentLauncher=" + this.intentLauncher + ", intentSenderLauncher=" + this.intentSenderLauncher + ", intentCallback=" + this.intentCallback + ", intentSenderCallback=" + null + ")";
    }

}
