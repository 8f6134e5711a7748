/*
 * Checks that a live, resumed activity is in front, runs the caller's action on it, then suspends
 * until the TaskResumeCallbacks built for that activity's task ID fire. That signal is posted to
 * the main thread, where the runnable unregisters the callbacks and resumes the coroutine.
 * Cancellation, or an exception from the action, removes both the callbacks and any pending post.
 */
package app.update

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.cube.ActivityTracker
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Runs beforeResume on the foreground activity and suspends until the app's task is resumed again.
internal suspend fun ForegroundActivityWaiter(beforeResume: (Activity) -> Unit) {
    val activity = ActivityTracker.getCurrentActivity() ?: error("没有可用于安装的前台页面")
    val lifecycle = (activity as? LifecycleOwner)?.lifecycle
    // A finishing or destroyed activity fails here with IllegalStateException. An activity without
    // a Lifecycle counts as in front when its window has focus.
    check(
        !activity.isFinishing &&
            !activity.isDestroyed &&
            (lifecycle?.currentState == Lifecycle.State.RESUMED ||
                (lifecycle == null && activity.hasWindowFocus())),
    ) { "安装前请返回应用页面" }
    val application = activity.application
    suspendCancellableCoroutine<Unit> { continuation ->
        val mainHandler = Handler(Looper.getMainLooper())
        // The observer is lateinit so the runnable, built first, can unregister callbacks that are
        // only created afterwards.
        lateinit var observer: TaskResumeCallbacks
        val resumeAfterReturn = Runnable {
            application.unregisterActivityLifecycleCallbacks(observer)
            // This guard keeps a late post from resuming a coroutine that was already cancelled or
            // failed.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
        val callbacks = TaskResumeCallbacks(activity.taskId) {
            mainHandler.post(resumeAfterReturn)
        }
        observer = callbacks
        // Registering before the action runs means a return that happens during or right after the
        // action is still seen.
        application.registerActivityLifecycleCallbacks(callbacks)
        continuation.invokeOnCancellation {
            mainHandler.removeCallbacks(resumeAfterReturn)
            application.unregisterActivityLifecycleCallbacks(observer)
        }

        // Only an Exception thrown by the action ends the call early. On success the coroutine
        // stays suspended until the task resumes.
        try {
            beforeResume(activity)
        } catch (e: Exception) {
            application.unregisterActivityLifecycleCallbacks(observer)
            mainHandler.removeCallbacks(resumeAfterReturn)
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }
}
