package app.webview

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The WebView's effect for its controller: binds the controller to the WebView on the main thread,
 * then serves its queued loads for as long as the effect runs.
 */
class BridgeSetupContinuation(
    private val controller: WebController,
    private val webView: WebView,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        controller.bindOnMain(webView)
        controller.handleRequests(webView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, completion)
}

/**
 * The WebView's effect for its state: renders each new content request into the WebView.
 */
class ObserveBridgeContinuation(
    private val state: WebViewState,
    private val webView: WebView,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { state.syncTo(webView) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, completion)
}
