package app.client;

import android.webkit.WebView;

import app.webview.WebRequestWrapper;
import kotlin.jvm.functions.Function0;

/**
 * The main WebView's client as seen by popups: a popup's links are routed by the same rules.
 */
public interface ClientCallbacks {
    /** True when the URL was handed off or dropped; onBack runs once another app was started. */
    boolean overrideUrlLoading(WebView view, WebRequestWrapper request, Function0 onBack);
}
