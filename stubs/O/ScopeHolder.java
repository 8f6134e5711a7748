// Shim: the CoroutineScope that rememberCoroutineScope remembers, cancelled when it leaves the composition.
package O;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

final class ScopeHolder implements kotlinx.coroutines.CoroutineScope, RememberObserver {
    final CoroutineScope scope;

    ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // The scope is cancelled with a null cause, where Compose's own remembered scope passes a
        // left-composition cancellation exception.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
