// Project lambdas that R8 merged into this package: kind 2 restarts showWebViewScreen.
package f2;

import kotlin.jvm.functions.Function2;

/**
 * Repeats one showWebViewScreen call with the stored model and both page callbacks, setting the
 * lowest bit of changed before O.q_2.D. invoke ignores kind and changedFlags, so every instance
 * makes the same call.
 */
public final class q_2 implements Function2 {
    public final int kind;
    final app.webview3.WebViewModel model;
    final l7.k_2 openWebPage;
    final l7.k_2 openNativePage;
    final int changed;

    public q_2(app.webview3.WebViewModel model, l7.k_2 openWebPage, l7.k_2 openNativePage, int changed, int kind) {
        this.model = model;
        this.openWebPage = openWebPage;
        this.openNativePage = openNativePage;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.bridge.RouteScreensKt.showWebViewScreen(model, openWebPage, openNativePage, (O.p_2) composer, O.q_2.D(changed | 1));
        return W6.C_2.a;
    }
}
