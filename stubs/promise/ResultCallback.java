// Shim: the activity-result callback ActivityTracker hands results to.
package promise;

import androidx.activity.result.ActivityResult;

public interface ResultCallback {
    void onResult(ActivityResult result);
}
