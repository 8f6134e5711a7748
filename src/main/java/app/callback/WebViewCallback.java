package app.callback;

import android.webkit.WebChromeClient;
import kotlin.jvm.functions.Function0;

/**
 * Kind 26: tells the page's custom (fullscreen) view callback that the view was hidden.
 */
public final class WebViewCallback implements Function0 {
    public final int kind;
    public final Object callback;

    public WebViewCallback(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ((WebChromeClient.CustomViewCallback) this.callback).onCustomViewHidden();
        return W6.C_2.a;
    }
}
