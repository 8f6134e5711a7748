package app.webview

/**
 * Fails every pending call because the bridge is being disposed.
 */
suspend fun WebViewJsBridge.disposeBridge() {
    // Every awaiting caller gets a WebViewMessageException with this message.
    failPending("WebViewJsBridge disposed")
}
