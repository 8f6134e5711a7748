package app.client;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebRequestWrapper;
import app.webview.WindowCloseCallback;

/**
 * A popup's WebViewClient: links go through the main client's rules, and a popup whose link was
 * handed to another app is closed.
 */
public final class WebViewClientAdapter extends WebViewClient {
    public final ClientCallbacks callbacks;
    public final WindowCloseCallback closeCallback;

    public WebViewClientAdapter(ClientCallbacks callbacks, WindowCloseCallback closeCallback) {
        this.callbacks = callbacks;
        this.closeCallback = closeCallback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (this.callbacks == null) {
            return false;
        }
        return this.callbacks.overrideUrlLoading(view, new WebRequestWrapper(request), () -> this.closeCallback.x(view));
    }
}
