package app.webview;

/**
 * Callbacks of the web screens. Kind 28 is the URL bar's onUrlChange, which does nothing: the bar shows the URL, it is not
 * edited there.
 */
public final class WebViewCallbacks implements l7.k_2 {
    public final int kind;

    public WebViewCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object x(Object url) {
        return W6.C_2.a;
    }
}
