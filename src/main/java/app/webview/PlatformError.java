/*
 * Wraps a platform WebResourceError so a failed load can be kept in WebViewState's errors and
 * printed with its code and description.
 */
package app.webview;

import android.webkit.WebResourceError;

/** The platform's own description of a failed load. */
public final class PlatformError {
    public final WebResourceError error;

    public PlatformError(WebResourceError error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return "PlatformError(errorCode=" + error.getErrorCode() + ", description=" + error.getDescription() + ')';
    }
}
