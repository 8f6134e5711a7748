/*
 * Lists four cache modes as bare constants; nothing here acts on them.
 */
package app.webview;

public enum CacheMode {
    DEFAULT,
    CACHE_ELSE_NETWORK,
    NO_CACHE,
    CACHE_ONLY,
}
