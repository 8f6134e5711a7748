package promise;

import androidx.activity.result.ActivityResult;

/**
 * Receives the result of an activity that ActivityTracker.launchIntent started.
 */
public interface ResultCallback {
    void onResult(ActivityResult result);
}
