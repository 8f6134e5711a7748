// Project lambdas that R8 merged into this package: restarts WebViewPreview.
package L;

import kotlin.jvm.functions.Function2;

/**
 * Keeps WebViewPreview's content and flags so a later recomposition can call it again unchanged.
 */
public final class e0_2 implements Function2 {
    final W.e_2 content;
    final int changed;

    public e0_2(W.e_2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 forces the low bit on before O.q_2.D, whatever the captured flags were.
        app.webview.WebViewComposables.WebViewPreview(content, (O.p_2) composer, O.q_2.D(changed | 1));
        return W6.C_2.a;
    }
}
