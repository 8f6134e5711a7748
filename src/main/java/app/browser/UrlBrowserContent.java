/*
 * Holds the arguments of one UrlBar call so that call can be repeated. BrowserScreens.UrlBar
 * stores an instance after composing, and invoke calls UrlBar again with the saved values. It
 * takes the p_2 composer from its first argument and the flags from q_2.D(433).
 */
package app.browser;

import O.p_2;
import O.q_2;

import W6.C_2;

import l7.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class UrlBrowserContent implements Function2 {
    public final String url;
    public final k_2 onUrlChange;
    public final Function0 onLoadUrl;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final Function0 onBack;
    public final Function0 onForward;
    public final Function0 onReload;

    /**
     * The changed argument is accepted but not kept in a field.
     */
    public UrlBrowserContent(String url, k_2 onUrlChange, Function0 onLoadUrl, boolean canGoBack, boolean canGoForward,
            Function0 onBack, Function0 onForward, Function0 onReload, int changed) {
        this.url = url;
        this.onUrlChange = onUrlChange;
        this.onLoadUrl = onLoadUrl;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onReload = onReload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, and the flags come from q_2.D(433) on each call.
        int updatedChanged = q_2.D(433);
        BrowserScreens.UrlBar(this.url, this.onUrlChange, this.onLoadUrl, this.canGoBack, this.canGoForward,
                this.onBack, this.onForward, this.onReload, composer, updatedChanged);
        return C_2.a;
    }
}
