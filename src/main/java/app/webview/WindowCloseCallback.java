package app.webview;

import android.webkit.WebView;

import app.webview2.WebViewChromeClient;

/**
 * Closes a popup window through its chrome client; a popup whose link was handed to another app
 * is closed this way.
 */
public final class WindowCloseCallback implements l7.k_2 {
    public final WebViewChromeClient chromeClient;
    public final int kind;

    public WindowCloseCallback(WebViewChromeClient chromeClient, int kind) {
        this.chromeClient = chromeClient;
        this.kind = kind;
    }

    @Override
    public final Object x(Object window) {
        this.chromeClient.closeWindow((WebView) window);
        return W6.C_2.a;
    }
}
