// Shim: androidx ComponentActivity under the name the code calls, on c.j (registerForResult = registerForActivityResult; e = getActivityResultRegistry).
package host;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class HostActivity extends c.j implements g.h {
    @Override
    public final c.i_2 e() {
        return new c.i_2(getActivityResultRegistry());
    }

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
