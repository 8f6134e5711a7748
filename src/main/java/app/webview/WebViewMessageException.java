/*
 * A concrete WebViewException whose one-argument constructor passes kind 0 to the base class.
 */
package app.webview;

public final class WebViewMessageException extends WebViewException {
    public WebViewMessageException(String message) {
        this(message, 0);
    }

    public WebViewMessageException(String message, int kind) {
        super(message, kind);
    }
}
