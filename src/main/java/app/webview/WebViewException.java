/*
 * Base exception whose message is checked by checkMessage before it reaches Exception: with
 * i4.y_2.e and a not-empty text for kind 1, or with m7.l_2.f for any other kind.
 */
package app.webview;

public abstract class WebViewException extends Exception {
    public WebViewException(String message, int kind) {
        super(checkMessage(message, kind));
        // With kind 1 the cause stays unset, so a later initCause call is still accepted, since
        // Throwable allows it only once.
        if(kind != 1) {
            // same state as Exception(message, null): the cause is fixed as null
            initCause(null);
        }
    }

    public WebViewException(String message, Throwable cause) {
        super(checkMessage(message, 1), cause);
    }

    public WebViewException() {}

    private static String checkMessage(String message, int kind) {
        switch(kind) {
            case 1:
                i4.y_2.e(message, "Detail message must not be empty");
                break;
            default:
                m7.l_2.f(message, "message");
                break;
        }
        return message;
    }
}
