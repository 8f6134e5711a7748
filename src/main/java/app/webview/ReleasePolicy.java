/*
 * Two release choices for a web view: destroy it, or keep it alive.
 */
package app.webview;

public enum ReleasePolicy {
    DestroyOnRelease,
    KeepAlive
}
