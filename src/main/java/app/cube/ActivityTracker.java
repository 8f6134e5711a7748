/*
 * Holds the process-wide activity state that ActivityLifecycleTracker maintains. It offers two
 * uses of that state: reading the current activity, and launching an Intent through the newest
 * resumed host activity with a callback for the result. All mutable shared fields are read and
 * written under lock.
 */
package app.cube;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.collections.CollectionsKt;

import host.HostActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class ActivityTracker {

    public static Application application;

    public static final Object lock = new Object();
    /**
     * Entries are added when a host activity is created and removed when it is destroyed.
     */
    public static final LinkedHashMap activityRecords = new LinkedHashMap(); // Activity -> ActivityRecord
    /**
     * Holds resumed host activities in resume order; the last element is the most recent.
     */
    public static final LinkedHashSet resumedActivities = new LinkedHashSet();
    public static final ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();
    /**
     * Weak, so it does not keep an activity alive; get() may return null.
     */
    public static WeakReference resumedActivityRef = null;

    public static Activity getCurrentActivity() {
        synchronized (lock) {
            WeakReference ref = ActivityTracker.resumedActivityRef;
            return (ref != null ? (Activity) ref.get() : null);
        }
    }

    /**
     * Does nothing if no host activity is resumed, if that activity has no record, or if it
     * already has a pending callback. In each of those cases callback is never called.
     */
    public static void launchIntent(Intent intent, promise.ResultCallback callback) {
        HostActivity latestActivity = null;
        synchronized (lock) {
            LinkedHashSet resumedActivities = ActivityTracker.resumedActivities;
            latestActivity = (HostActivity) CollectionsKt.lastOrNull(resumedActivities);
        }
        // The lock is released between choosing the activity and reading its record, so the record
        // may already be gone; the null check covers that case.
        if (latestActivity != null) {
            ActivityResultLauncher intentLauncher;
            synchronized (lock) {
                ActivityRecord record = (ActivityRecord) ActivityTracker.activityRecords.get(latestActivity);
                if (record == null) {
                    return;
                }
                if (record.intentCallback != null) {
                    return;
                }
                record.intentCallback = callback;
                intentLauncher = record.intentLauncher;
            }
            // The launch runs outside the lock. On failure, the pending callback is cleared only
            // if it is still this one, so a later request's callback is not removed. The exception
            // is printed rather than rethrown, and callback is not called.
            try {
                intentLauncher.launch(intent);
            } catch (Exception e) {
                synchronized (lock) {
                    ActivityRecord activityRecord = (ActivityRecord) ActivityTracker.activityRecords.get(latestActivity);
                    if (activityRecord != null && activityRecord.intentCallback == callback) {
                        activityRecord.intentCallback = null;
                    }
                }
                e.printStackTrace();
            }
        }
    }
}
