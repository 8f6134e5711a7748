/*
 * Categories of web view error; WebViewError always sets UNKNOWN.
 */
package app.webview;

public enum WebViewErrorType {
    NETWORK_ERROR,
    SSL_ERROR,
    TIMEOUT,
    FILE_NOT_FOUND,
    TOO_MANY_REDIRECTS,
    UNSUPPORTED_SCHEME,
    AUTHENTICATION,
    PROXY_AUTHENTICATION,
    HOST_LOOKUP,
    UNSUPPORTED_AUTH_SCHEME,
    IO_ERROR,
    FILE_ERROR,
    UNKNOWN
}
