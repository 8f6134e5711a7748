// Shim: activity-compose's ActivityResultLauncherHolder.
package d;

import androidx.activity.result.ActivityResultLauncher;

public final class a_2 {
    public ActivityResultLauncher launcher;
}
