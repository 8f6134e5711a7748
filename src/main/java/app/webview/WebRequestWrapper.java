/*
 * Wraps a WebResourceRequest so that its URL can be read as a string.
 */
package app.webview;

import android.webkit.WebResourceRequest;

/**
 * Wrapper for an Android WebResourceRequest
 */
public final class WebRequestWrapper {
    public final WebResourceRequest request;

    public WebRequestWrapper(WebResourceRequest request) {
        this.request = request;
    }

    public final String getUrlString() {
        // getUrl() returns an android.net.Uri, and its toString() gives the full URL text.
        String url = this.request.getUrl().toString();
        m7.l_2.e(url, "toString(...)");
        return url;
    }
}
