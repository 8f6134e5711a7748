// Shim: androidx ComponentActivity under the name the code calls, on c.j (registerForResult = registerForActivityResult;
// e, getResultRegistry = getActivityResultRegistry; getLifecycleRegistry = getLifecycle).
package host;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;

public class HostActivity extends c.j implements g.h {
    @Override
    public final c.i_2 e() {
        return new c.i_2(getActivityResultRegistry());
    }

    public final ActivityResultRegistry getResultRegistry() {
        return getActivityResultRegistry();
    }

    public final Lifecycle getLifecycleRegistry() {
        return getLifecycle();
    }

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // Takes the callback before the contract, the reverse of registerForActivityResult's
        // order.
        return registerForActivityResult(contract, callback);
    }
}
