package app.webview;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import app.webview2.WebViewChromeClient;

/**
 * The popup host's effect: when it leaves the screen, every popup still open is closed.
 */
public final class ClosePopupLambda implements l7.k_2 {
    public final WebViewChromeClient chromeClient;
    public final int kind;

    public ClosePopupLambda(WebViewChromeClient chromeClient, int kind) {
        this.chromeClient = chromeClient;
        this.kind = kind;
    }

    @Override
    public final Object x(Object scope) {
        return (DisposableEffectResult) () -> {
            // Closing the oldest popup closes every one opened after it.
            if (!this.chromeClient.windowStack.isEmpty()) {
                this.chromeClient.closeWindow((WebView) this.chromeClient.windowStack.get(0));
            }
        };
    }
}
