package app.webview

import android.webkit.WebView
import app.mainthread.snapshotFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds the navigator to the WebView on the main thread.
 */
suspend fun WebController.bindOnMain(webView: WebView) {
    // A WebView must be used on the main thread, so binding always switches there.
    withContext(Dispatchers.Main) {
        bind(webView)
    }
}

/**
 * Follows the state's snapshot value and renders each change into the WebView.
 */
suspend fun WebViewState.syncTo(webView: WebView) {
    // Collecting keeps going until the coroutine is cancelled, so this call does not return on its
    // own.
    snapshotFlow { content }.collect { value -> render(value, webView) }
}

/**
 * Queues a load request for the WebView.
 */
suspend fun WebController.requestLoad(url: String, options: LoadOptions) {
    requests.events.emit(LoadRequest(url, options))
}

/**
 * Handles the queued requests on the WebView; does not return.
 */
suspend fun WebController.handleRequests(webView: WebView) {
    requests.handle { request -> request.applyTo(webView) }
}
