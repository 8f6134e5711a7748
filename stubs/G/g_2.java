// Shim: merged lambdas; kind 13 is the WebView's back handler, going back in its history; kind 27 is the main screen's pull-to-refresh, reloading the model.
package G;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    public final int kind;
    final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            ((app.webview3.WebViewModel) target).reload();
        } else if (target != null) {
            ((android.webkit.WebView) target).goBack();
        }
        return W6.C_2.a;
    }
}
