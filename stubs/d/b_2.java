// Shim: activity-compose's registering effect (kind 0): registers the contract under the key and unregisters on dispose.
package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.DisposableEffectResult;

public final class b_2 implements l7.k_2 {
    final int kind;
    final String key;
    final a_2 holder;
    final c.i_2 registry;
    final S1.J contract;
    final androidx.compose.runtime.State onResult;

    public b_2(int kind, String key, a_2 holder, c.i_2 registry, S1.J contract, androidx.compose.runtime.State onResult) {
        this.kind = kind;
        this.key = key;
        this.holder = holder;
        this.registry = registry;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object x(Object scope) {
        holder.launcher = registry.registry.register(key, contract.contract,
                (ActivityResultCallback) result -> ((l7.k_2) onResult.getValue()).x(result));
        return (DisposableEffectResult) () -> holder.launcher.unregister();
    }
}
