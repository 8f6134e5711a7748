/*
 * A WebContent variant carrying inline data as a string plus base URL, encoding, MIME type and
 * history URL, with value equality over all five.
 */
package app.webview;

import app.support.l_2;

public final class WebResponse implements WebContent {
    public final String data;
    public final String baseUrl;
    public final String encoding;
    public final String mimeType;
    public final String historyUrl;

    /**
     * The constructor checks nothing, yet hashCode dereferences data and encoding directly, so
     * both must be non-null before the object is hashed or put in a hash-based collection.
     */
    public WebResponse(String data, String baseUrl, String encoding, String mimeType, String historyUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        this.encoding = encoding;
        this.mimeType = mimeType;
        this.historyUrl = historyUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebResponse)) return false;
        WebResponse that = (WebResponse) other;
        if (!l_2.a(data, that.data)) return false;
        if (!l_2.a(baseUrl, that.baseUrl)) return false;
        if (!l_2.a(encoding, that.encoding)) return false;
        if (!l_2.a(mimeType, that.mimeType)) return false;
        if (!l_2.a(historyUrl, that.historyUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // baseUrl, mimeType and historyUrl may be null and contribute 0 in that case.
        int result = data.hashCode();
        result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
        result = 31 * result + encoding.hashCode();
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (historyUrl != null ? historyUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labelled Data(...) rather than with the class name.
        return "Data(data=" + data + ", baseUrl=" + baseUrl + ", encoding=" + encoding + ", mimeType=" + mimeType + ", historyUrl=" + historyUrl + ")";
    }
}
