// Project lambdas that R8 merged into this package: kind 17 restores a saved map from its flat list, kind 20 hands an activity result to the waiting callback, kind 21 disposes the WebView's JS bridge.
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
            return (DisposableEffectResult) () -> kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                    kotlinx.coroutines.Dispatchers.getMain().getImmediate(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, completion) -> app.webview.DisposeBridgeContinuationKt.disposeBridge(bridge, completion));
        }
        if (kind == 17) {
            java.util.List flat = (java.util.List) arg;
            java.util.Map map = new java.util.LinkedHashMap();
            for (int index = 0; index + 1 < flat.size(); index += 2) {
                map.put(flat.get(index), flat.get(index + 1));
            }
            return ((l7.k_2) target).x(map);
        }
        androidx.compose.runtime.MutableState callback = (androidx.compose.runtime.MutableState) target;
        Object waiting = callback.getValue();
        callback.setValue(null);
        if (waiting != null) {
            ((kotlin.jvm.functions.Function1) waiting).invoke(arg);
        }
        return W6.C_2.a;
    }
}
