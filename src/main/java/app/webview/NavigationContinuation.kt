package app.webview

/**
 * Fails every pending call because the WebView is loading a new page.
 */
suspend fun WebViewJsBridge.onNavigation() {
    // Calls waiting on the old page are failed rather than left waiting.
    failPending("Navigation occurred: new page loading")
}
