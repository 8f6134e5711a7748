/*
 * Keeps ActivityTracker's shared state in step with the activity lifecycle. When a HostActivity is
 * created, it registers two result launchers on it and stores an ActivityRecord for them. Resume
 * marks an activity as current and moves host activities to the end of the resumed set; pause and
 * destroy remove them again. Destroy also drops the record and any pending callback. Every change
 * is made under ActivityTracker.lock, the same lock that ActivityTracker and
 * LauncherResultCallback use.
 */
package app.cube;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import contracts.ResultContract;

import host.HostActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only host activities get launchers and a record; other activities are ignored here.
        if (!(activity instanceof HostActivity)) {
            return;
        }
        // Each callback needs the record, but the record needs the launchers the callbacks are
        // registered with. Both callbacks therefore share this holder and reach the record through
        // it once it is filled in below.
        Ref.ObjectRef recordHolder = new Ref.ObjectRef();
        HostActivity hostActivity = (HostActivity) activity;
        ResultContract intentContract = new ResultContract(2);
        ActivityResultLauncher intentLauncher =
                hostActivity.registerForResult(new LauncherResultCallback(recordHolder, 0), intentContract);
        ResultContract senderContract = new ResultContract(3);
        ActivityResultLauncher senderLauncher =
                hostActivity.registerForResult(new LauncherResultCallback(recordHolder, 1), senderContract);
        recordHolder.element = new ActivityRecord(intentLauncher, senderLauncher);

        synchronized (ActivityTracker.lock) {
            Map records = ActivityTracker.activityRecords;
            ActivityRecord record = (ActivityRecord) recordHolder.element;
            if (record == null) {
                Intrinsics.throwUninitializedPropertyAccessException("record");
                throw null;
            }
            records.put(activity, record);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        synchronized (ActivityTracker.lock) {
            // The current-activity reference is cleared only if it still points at this activity,
            // so destroying an older activity does not erase a newer one.
            if ((ActivityTracker.resumedActivityRef != null ? (Activity) ActivityTracker.resumedActivityRef.get() : null) == activity) {
                ActivityTracker.resumedActivityRef = null;
            }
            if (activity instanceof HostActivity) {
                ActivityTracker.resumedActivities.remove(activity);
                ActivityRecord record = (ActivityRecord) ActivityTracker.activityRecords.remove(activity);
                if (record != null) {
                    // Clearing the pending callback means a result that arrives later finds
                    // nothing to deliver.
                    record.intentCallback = null;
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof HostActivity)) {
            return;
        }
        synchronized (ActivityTracker.lock) {
            // The weak current-activity reference is left alone, so getCurrentActivity can still
            // return this paused activity until another one resumes or it is destroyed.
            ActivityTracker.resumedActivities.remove(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        synchronized (ActivityTracker.lock) {
            // Any activity becomes the current one, whether or not it is a host activity.
            ActivityTracker.resumedActivityRef = new WeakReference(activity);
            if (activity instanceof HostActivity) {
                // Removing before adding moves the activity to the end of the insertion-ordered
                // set. For example, resuming A, then B, then A again leaves the order B, A, so
                // launchIntent picks A.
                ActivityTracker.resumedActivities.remove(activity);
                ActivityTracker.resumedActivities.add(activity);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
