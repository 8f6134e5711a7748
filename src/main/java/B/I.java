// Project lambdas that R8 merged into this package: kind 20 hands an activity result to the waiting callback, kind 21 disposes the WebView's JS bridge.
package B;

import androidx.compose.runtime.DisposableEffectResult;

public final class I implements l7.k_2 {
    public final int kind;
    final Object target;

    public I(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object x(Object arg) {
        if (kind == 21) {
            app.webview.WebViewJsBridge bridge = (app.webview.WebViewJsBridge) target;
            return (DisposableEffectResult) () -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> app.webview.DisposeBridgeContinuationKt.disposeBridge(bridge, completion));
        }
        O.W_2 callback = (O.W_2) target;
        Object waiting = callback.getValue();
        callback.setValue(null);
        if (waiting != null) {
            ((kotlin.jvm.functions.Function1) waiting).invoke(arg);
        }
        return W6.C_2.a;
    }
}
