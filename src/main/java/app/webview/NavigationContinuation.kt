package app.webview

/**
 * Fails every pending call because the WebView is loading a new page.
 */
suspend fun WebViewJsBridge.onNavigation() {
    // Calls waiting on the old page are failed rather than left waiting.
    failPending("Navigation occurred: new page loading")
}

/**
 * The onNavigation call as a suspend function object, for Java callers to start.
 */
class NavigationContinuation(private val bridge: WebViewJsBridge, completion: Any?) : (kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { bridge.onNavigation() } as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(completion)
}
