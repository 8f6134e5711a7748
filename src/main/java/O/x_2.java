// Project lambdas that R8 merged into this package: kind 3 restarts WebViewSurface.
package O;

import kotlin.jvm.functions.Function2;

/**
 * Keeps WebViewSurface's modifier, content and caller flags; kind is stored alongside them for the
 * merged-lambda layout.
 */
public final class x_2 implements Function2 {
    public final int kind;
    final int changed;
    final c0.m_2 modifier;
    final W.e_2 content;

    public x_2(int changed, int kind, c0.m_2 modifier, W.e_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Rebuilds the surface from the stored modifier and content with the current composer,
        // setting the low bit of the saved flags before O.q_2.D.
        app.webview.WebViewContentKt.WebViewSurface(modifier, content, (p_2) composer, q_2.D(changed | 1));
        return W6.C_2.a;
    }
}
