/*
 * Two flags drive the callbacks. A pause in the task arms them, the next resume in that task fires
 * the action, and after that they stay spent. The remaining callbacks do nothing beyond their
 * m7.l_2.f calls.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.actions.ResumeAction;

/** Runs an action once when an activity of the given task resumes after having been paused. */
public final class TaskResumeCallbacks implements Application.ActivityLifecycleCallbacks {
   public final int taskId;
   public final ResumeAction onResumed;
   /**
    * Set by any pause in the task and never cleared. A later resume of any activity in that task
    * therefore counts, not just a resume of the activity that paused.
    */
   public boolean pausedSeen;
   /**
    * Once this is true, the action never runs again for this instance.
    */
   public boolean resumedOnce;

   public TaskResumeCallbacks(int taskId, ResumeAction onResumed) {
      this.taskId = taskId;
      this.onResumed = onResumed;
   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      m7.l_2.f(activity, "activity");
   }

   public void onActivityDestroyed(Activity activity) {
      m7.l_2.f(activity, "activity");
   }

   public void onActivityPaused(Activity activity) {
      m7.l_2.f(activity, "activity");
      if (activity.getTaskId() == taskId) {
         pausedSeen = true;
      }
   }

   public void onActivityResumed(Activity activity) {
      m7.l_2.f(activity, "activity");
      // A resume seen before any pause in the task does nothing.
      if (activity.getTaskId() == taskId && pausedSeen && !resumedOnce) {
         resumedOnce = true;
         onResumed.invoke();
      }
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      m7.l_2.f(activity, "activity");
      m7.l_2.f(outState, "outState");
   }

   public void onActivityStarted(Activity activity) {
      m7.l_2.f(activity, "activity");
   }

   public void onActivityStopped(Activity activity) {
      m7.l_2.f(activity, "activity");
   }
}
