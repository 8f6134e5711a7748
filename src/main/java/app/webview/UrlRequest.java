/*
 * A WebContent variant holding a URL and a map of extra HTTP headers, with value equality over
 * both.
 */
package app.webview;

import java.util.Map;
import app.support.l_2;

public final class UrlRequest implements WebContent {
    public final String url;
    public final Map additionalHttpHeaders;

    public UrlRequest(String url, Map additionalHttpHeaders) {
        l_2.f(url, "url");
        l_2.f(additionalHttpHeaders, "additionalHttpHeaders");
        this.url = url;
        this.additionalHttpHeaders = additionalHttpHeaders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlRequest)) return false;
        UrlRequest that = (UrlRequest) other;
        if (!l_2.a(url, that.url)) return false;
        if (!l_2.a(additionalHttpHeaders, that.additionalHttpHeaders)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed directly, so they are expected non-null; equal URLs and equal
        // header maps give equal hashes, matching equals.
        int result = url.hashCode();
        result = 31 * result + additionalHttpHeaders.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label reads Url(...) rather than the class name.
        return "Url(url=" + url + ", additionalHttpHeaders=" + additionalHttpHeaders + ")";
    }
}
