package app.webview

import android.webkit.WebView
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** How a URL is loaded: with these extra request headers. */
class LoadOptions(val headers: Map<String, String> = emptyMap())

/** A queued load of [url]. */
class LoadRequest(val url: String, val options: LoadOptions) {
    fun applyTo(webView: WebView) {
        webView.loadUrl(url, options.headers)
    }
}

/** Requests waiting for the WebView; the latest one is kept until a WebView handles it. */
class LoadRequests {
    val events = MutableSharedFlow<LoadRequest>(replay = 1)

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    suspend fun handle(block: suspend (LoadRequest) -> Unit) {
        events.collect { request ->
            // Handled once: a WebView bound later does not replay it.
            events.resetReplayCache()
            block(request)
        }
    }
}

/**
 * Drives the bound WebView: back, forward, reload, JavaScript and queued loads. [a] is the scope
 * its work runs in.
 */
class WebController(@JvmField val a: CoroutineScope) {
    private var webView: WebView? = null

    @JvmField
    val canGoBack = mutableStateOf(false)

    @JvmField
    val canGoForward = mutableStateOf(false)

    /** Whether the system back gesture goes back in the page's history. */
    @JvmField
    val backEnabled: State<Boolean> = derivedStateOf { canGoBack.value }

    @JvmField
    val requests = LoadRequests()

    fun bind(webView: WebView) {
        this.webView = webView
    }

    fun navigateBack() {
        webView?.goBack()
    }

    fun navigateForward() {
        webView?.goForward()
    }

    fun reload() {
        webView?.reload()
    }

    /** Queues a load of [url] for the bound WebView. */
    @JvmOverloads
    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        a.launch { requestLoad(url, LoadOptions(additionalHttpHeaders)) }
    }

    fun evaluateJavaScript(script: String, callback: ((String?) -> Unit)?) {
        webView?.evaluateJavascript(script) { callback?.invoke(it) }
    }
}
