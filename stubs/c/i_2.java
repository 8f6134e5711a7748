// Shim: androidx.activity.result.ActivityResultRegistry, wrapping the real one.
package c;

import androidx.activity.result.ActivityResultRegistry;

public final class i_2 {
    public final ActivityResultRegistry registry;

    public i_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }
}
