package app.events;

import android.webkit.WebView;

import app.webview.ConsoleMessage2;

/** Receives the page's console messages. */
public interface ConsoleListener {
    void invoke(WebView webView, ConsoleMessage2 message);
}
