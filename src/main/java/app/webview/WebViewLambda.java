/*
 * Captures every argument of WebViewContent so that invoke can call it again with the same values
 * and the composer it is given; WebViewContent stores one of these in its scope's d.
 */
package app.webview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class WebViewLambda implements Function2 {
    public final PageState ui;
    public final Function0 onClose;
    public final Function0 onGoBack;
    public final Function0 onGoForward;
    public final Function0 onReload;
    public final boolean enabled;
    public final W.e_2 content;
    public final int changed;

    public WebViewLambda(PageState ui, Function0 onClose, Function0 onGoBack, Function0 onGoForward, Function0 onReload, boolean enabled, W.e_2 content, int changed) {
        this.ui = ui;
        this.onClose = onClose;
        this.onGoBack = onGoBack;
        this.onGoForward = onGoForward;
        this.onReload = onReload;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        O.p_2 composerImpl = (O.p_2)composer;
        ((Integer)changedFlags).getClass();
        // changed | 1 sets bit 0, which WebViewContent passes to composer.O as dirty & 1. For
        // example, changed 0x30 becomes 0x31 before it goes to O.q_2.D.
        int updated = O.q_2.D(this.changed | 1);
        WebViewComposables.WebViewContent(this.ui, this.onClose, this.onGoBack, this.onGoForward, this.onReload, this.enabled, this.content, composerImpl, updated);
        return W6.C_2.a;
    }
}
