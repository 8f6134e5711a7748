/*
 * One callback, onChange, handed the WebViewJsBridge; ListenerRegistry stores implementations of
 * it.
 */
package app.webview;

public abstract interface ChangeListener {
    public abstract void onChange(WebViewJsBridge bridge);
}
