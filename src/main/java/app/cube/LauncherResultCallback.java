/*
 * Receives results from the two launchers registered on each host activity and routes them by
 * kind. Both paths reach the ActivityRecord through the shared holder while holding
 * ActivityTracker.lock.
 */
package app.cube;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LauncherResultCallback implements ActivityResultCallback {

    public final Ref.ObjectRef recordHolder;
    public final int kind; // 0 = Intent, 1 = IntentSender

    public LauncherResultCallback(Ref.ObjectRef recordHolder, int kind) {
        this.kind = kind;
        this.recordHolder = recordHolder;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 takes the intent path; every other value takes the sender path.
        switch (kind) {
            case 0 -> onIntentResult(recordHolder, (ActivityResult) result);
            default -> onIntentSenderResult(recordHolder, (ActivityResult) result);
        }
    }

    private static void onIntentResult(Ref.ObjectRef recordHolder, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        promise.ResultCallback callback;
        synchronized (ActivityTracker.lock) {
            ActivityRecord record = (ActivityRecord) recordHolder.element;
            if (record == null) {
                Intrinsics.throwUninitializedPropertyAccessException("record");
                throw null;
            }
            callback = record.intentCallback;
            // Reading and clearing the callback in one locked step delivers each pending callback
            // at most once. It also lets launchIntent accept the next request.
            record.intentCallback = null;
        }
        if (callback != null) {
            // The callback runs after the lock is released, so its code does not hold the tracker
            // lock while it runs.
            callback.onResult(activityResult);
        }
    }

    private static void onIntentSenderResult(Ref.ObjectRef recordHolder, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // This path only confirms that the record is set; it delivers no callback for the result.
        synchronized (ActivityTracker.lock) {
            ActivityRecord record = (ActivityRecord) recordHolder.element;
            if (record == null) {
                Intrinsics.throwUninitializedPropertyAccessException("record");
                throw null;
            }
        }
    }
}
