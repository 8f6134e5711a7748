package app.bridge;

import app.webview3.WebViewModel;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's loading content: while the screen loads its page, a progress bar runs across
 * the top of the WebView.
 */
public final class LoadingIndicatorContent implements Function2 {
    public final WebViewModel model;
    public final int kind;

    public LoadingIndicatorContent(WebViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            if ((Boolean) this.model.isLoading.getValue()) {
                L.X_2.c(B.k_2.h(c0.j.a, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            }
        } else {
            composer.R();
        }
        return W6.C_2.a;
    }
}
