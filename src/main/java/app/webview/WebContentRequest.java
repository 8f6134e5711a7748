/*
 * Pairs a WebContent with a long version, so the same content requested twice with different
 * versions compares unequal.
 */
package app.webview;

import app.support.l_2;

public final class WebContentRequest {
    public final WebContent content;
    public final long version;

    public WebContentRequest(WebContent content, long version) {
        l_2.f(content, "content");
        this.content = content;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebContentRequest)) return false;
        WebContentRequest that = (WebContentRequest) other;
        if (!l_2.a(content, that.content)) return false;
        if (version != that.version) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = content.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones: version 1 hashes to 1, so the
        // total is 31 * content.hashCode() + 1.
        result = 31 * result + Long.hashCode(version);
        return result;
    }

    @Override
    public String toString() {
        return "WebContentRequest(content=" + content + ", version=" + version + ")";
    }
}
