// Project lambdas that R8 merged into this package: kind 5 takes BridgeHost's content off its holder, kind 8 removes an entry's lifecycle observer.
package B;

import androidx.compose.runtime.DisposableEffectResult;

public final class s0_2 implements DisposableEffectResult {
    public final int kind;
    final Object owner;
    final Object item;

    public s0_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        if (kind == 5) {
            ((app.webview.ViewStateHolder) owner).contents.remove(item);
        } else {
            ((e2.k_2) owner).entry.getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) item);
        }
    }
}
