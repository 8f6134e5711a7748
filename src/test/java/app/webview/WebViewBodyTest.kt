/*
 * Exercises WebViewBody, WebController and WebClient under Robolectric against one WebViewState,
 * whose request carries a URL and one header. Each test builds a body through the body helper,
 * which wires in the shared client, the chrome client, a download lambda and a disposal callback.
 * The download lambda records its five arguments into downloads, and the disposal callback records
 * into disposed. Effects that would run in composition are launched on the main dispatcher, and
 * the main looper is idled so they finish before the tests read the WebView's shadow.
 */
package app.webview

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.webclient.WebClient
import app.webview2.WebViewChromeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewBodyTest {
    /**
     * JUnit creates a new instance for each test, so the state, both clients and both recording
     * lists start fresh every time.
     */
    private val state = WebViewState(UrlRequest("https://app.example/home", mapOf("X-App" to "1")))
    private val client = WebClient()
    private val chromeClient = WebViewChromeClient()
    private val downloads = mutableListOf<List<Any?>>()
    private val disposed = mutableListOf<WebView>()

    /**
     * Only the policy varies between calls and every other argument is shared, so two bodies built
     * in one test see the same state and its WebView.
     */
    private fun body(policy: ReleasePolicy) = WebViewBody(policy, state, WebViewSettings.DEFAULT, client, chromeClient,
        emptyMap<String, Any>(), WebViewJsBridge(), { a: Any?, b: Any?, c: Any?, d: Any?, e: Any? -> downloads.add(listOf(a, b, c, d, e)) },
        null, l7.k_2 { disposed.add(it as WebView) }, null, null, null, null, null)

    @Test
    fun createsTheWebViewAndLoadsTheContent() {
        val webView = body(ReleasePolicy.KeepAlive).createWebView(RuntimeEnvironment.getApplication())
        // createWebView publishes the new view into state.webView, which the later effects and
        // release read back.
        assertSame(webView, state.webView.value)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertSame(client, shadowOf(webView).webViewClient)
        assertSame(chromeClient, shadowOf(webView).webChromeClient)
        // KeepAlive hands the same WebView to the next host.
        assertSame(webView, body(ReleasePolicy.KeepAlive).createWebView(RuntimeEnvironment.getApplication()))

        // The state's content is rendered, and each new request renders again.
        effect(ObserveBridgeContinuation(state, webView, null))
        // Running the observing effect renders the initial UrlRequest, so its URL and its headers
        // become the shadow's last load.
        assertEquals("https://app.example/home", shadowOf(webView).lastLoadedUrl)
        assertEquals(mapOf("X-App" to "1"), shadowOf(webView).lastAdditionalHttpHeaders)
        state.loadContent(WebResponse("<p>hi</p>", "https://app.example/", "utf-8", "text/html", null))
        // The new content only reaches the WebView after the snapshot change is applied and the
        // main looper runs the observer; without these two steps the data load checked below would
        // not have happened yet.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("<p>hi</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        // A download the page starts reaches the screen's handler.
        shadowOf(webView).downloadListener.onDownloadStart("data:image/png;base64,AAAA", "UA", "inline", "image/png", 4L)
        // The listener forwards its arguments in their order, so the recorded list matches them
        // element by element.
        assertEquals(listOf("data:image/png;base64,AAAA", "UA", "inline", "image/png", 4L), downloads.single())
    }

    /** Runs a WebView effect as LaunchedEffect does, on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun effect(block: Function2<Any?, Any?, Any?>) {
        // The cast runs the two-argument function as a suspend block with a CoroutineScope
        // receiver; launching on Dispatchers.Main only queues it, and idling the looper runs it
        // until it ends or suspends.
        GlobalScope.launch(Dispatchers.Main, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun controllerLoadsQueuedRequestsAndNavigates() {
        val webView = body(ReleasePolicy.KeepAlive).createWebView(RuntimeEnvironment.getApplication())
        val controller = WebController(GlobalScope)
        // A load asked for before the WebView is bound waits for it.
        GlobalScope.launch(Dispatchers.Main) { controller.requestLoad("https://app.example/pay", LoadOptions(mapOf("X-Pay" to "2"))) }
        // Running the setup effect binds the controller to this WebView, which then loads the
        // queued URL with the headers from its LoadOptions.
        effect(BridgeSetupContinuation(controller, webView, null))
        assertEquals("https://app.example/pay", shadowOf(webView).lastLoadedUrl)
        assertEquals(mapOf("X-Pay" to "2"), shadowOf(webView).lastAdditionalHttpHeaders)
        // Once the controller is bound, reload goes straight to the WebView, so this single call
        // gives a count of 1.
        controller.reload()
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun destroyOnReleaseEndsTheWebView() {
        val body = body(ReleasePolicy.DestroyOnRelease)
        val webView = body.createWebView(RuntimeEnvironment.getApplication())
        // Under DestroyOnRelease, release passes the view to the disposal callback, clears
        // state.webView and destroys the view; each of the three asserts checks one of these.
        body.release(webView)
        assertEquals(listOf(webView), disposed)
        assertNull(state.webView.value)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun clientFollowsThePageAndRoutesPopupLinks() {
        val webView = body(ReleasePolicy.KeepAlive).createWebView(RuntimeEnvironment.getApplication())
        // The state must be set before the page events, because onPageStarted and onPageFinished
        // write the loading state and the last URL into it.
        client.state = state
        client.onPageStarted(webView, "https://app.example/a", null)
        // A page start sets Loading(0f) and records the started URL; finishing the page switches
        // to the LoadedState singleton.
        assertEquals(Loading(0f), state.getLoadingState())
        assertEquals("https://app.example/a", state.lastLoadedUrl.value)
        client.onPageFinished(webView, "https://app.example/a")
        assertSame(LoadedState.INSTANCE, state.getLoadingState())

        // Without a screen handler the WebView loads links itself; with one, a popup whose link
        // left the app is closed.
        val request = WebRequestWrapper(object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("tel:123")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        var closed = false
        // The wrapped request is a main-frame tel: GET with a gesture; with no urlOverrideHandler
        // set, overrideUrlLoading returns false and the WebView keeps the link.
        assertFalse(client.overrideUrlLoading(webView, request) { closed = true })
        // This handler claims any tel: URL, so the next call returns true and runs the close
        // callback.
        client.urlOverrideHandler = { _: Any?, r: Any? -> (r as WebRequestWrapper).getUrlString().startsWith("tel:") }
        assertTrue(client.overrideUrlLoading(webView, request) { closed = true })
        assertTrue(closed)
    }
}
