/*
 * Drives WebViewModel's own WebView client directly with hand-built requests and errors, then
 * checks what Robolectric's shadows recorded: started activities, evaluated JavaScript and the
 * model's state values. JUnit builds a new instance per test, so each test gets a fresh model and
 * WebView from the fields. Navigation is observed through two channels: the WebViewState's content
 * request for the first page, and the loader's replayed request events once a page has been
 * loaded. The loader is bound to the WebView only where injected script must reach the shadow.
 */
package app.webview3

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.bridge.AppRoute
import app.bridge.WebRoute
import app.webview.UrlRequest
import app.webview.WebViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewriting.UrlRewriter

/** The main screen's model: links and load errors through its own WebView client (as the screen hands it to the WebView), reload and navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created with the test instance, so its urlState already holds the entry request before any
     * call.
     */
    private val model = WebViewModel()
    private val webView = WebView(app)

    /**
     * Only the URL and the main-frame flag vary. The request reports a gesture, as a tap on a link
     * would.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * True means the model's client took the link away from the WebView, to another app, its
     * navigator or nowhere. False means the WebView loads it itself.
     */
    private fun route(url: String, mainFrame: Boolean = true) =
        model.webClient.shouldOverrideUrlLoading(webView, request(url, mainFrame))

    /**
     * Pops one entry from the shadow's queue, so each call consumes a start. Null means nothing
     * was started since the previous call.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Registers a resolver answer for exactly this intent, so the model sees an app that handles
     * it. An intent without such an answer counts as unhandled.
     */
    private fun handles(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } })

    @Test
    fun webLinksStayOtherLinksGoToOtherApps() {
        // From here on, startActivity fails for an intent that no registered ResolveInfo matches,
        // which is how the unhandled cases below are told apart.
        shadowOf(app).checkActivities(true)
        assertFalse(route("https://app.example/page"))
        assertFalse(route("http://app.example/page"))
        assertNull(started())

        // Every one of these schemes must go out as ACTION_VIEW carrying the original URL and
        // FLAG_ACTIVITY_NEW_TASK.
        for (url in listOf("mailto:a@b.example", "tel:+100", "sms:+100", "smsto:+100", "mms:+100", "market://details?id=x")) {
            handles(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            assertTrue(url, route(url))
            val intent = started()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
            assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        // A scheme no app takes is dropped.
        assertTrue(route("unknown-scheme://x"))
        assertNull(started())

        val video = "https://cdn.example/clip.MP4"
        handles(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(video), "video/*"))
        assertTrue(route(video))
        assertEquals("video/*", started()!!.type)

        // intent: links are made safe: browsable only, no component or selector.
        val scan = "intent://scan/#Intent;scheme=zxing;component=other.app/.Secret;end"
        // The link's own component is stripped, so the answer registered for the bare zxing URI
        // with the browsable category is what resolves.
        handles(Intent(Intent.ACTION_VIEW, Uri.parse("zxing://scan/")).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(route(scan))
        val safe = started()!!
        assertEquals("zxing://scan/", safe.dataString)
        assertTrue(safe.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(safe.component)
        assertNull(safe.selector)
        // With no app for it, a link naming a package opens that package's store page; one naming none starts nothing.
        val store = "market://details?id=com.example.scanner"
        handles(Intent(Intent.ACTION_VIEW, Uri.parse(store)))
        assertTrue(route("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        assertEquals(store, started()!!.dataString)
        assertTrue(route("intent://none/#Intent;scheme=noapp;end"))
        assertNull(started())
    }

    @Test
    fun mainFrameLinksGoThroughTheRewriterAndPageStartSetsTheInstallParams() {
        // This rewriter changes only the /old path. A URL that comes back unchanged counts as not
        // rewritten.
        model.currentConfig.value = object : UrlRewriter {
            override fun rewrite(url: String) = url.replace("app.example/old", "app.example/new")
            override fun close() {}
        }
        // A rewritten page is loaded by the model's navigator instead; a sub-frame is left alone.
        assertTrue(route("https://app.example/old"))
        // single() also fails if the rewrite emitted more than one load request.
        assertEquals("https://app.example/new", model.loader.requests.events.replayCache.single().url)
        assertFalse(route("https://app.example/old", mainFrame = false))
        assertFalse(route("https://app.example/same"))

        model.loader.bind(webView)
        model.extraHeaders = mapOf("channel" to "store")
        model.webClient.onPageStarted(webView, "https://app.example/", null)
        // The idle lets work posted during the page start run before the shadow is read. The extra
        // headers come out as a JSON object assigned to window.jsField.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("window.jsField={\"channel\":\"store\"}", shadowOf(webView).lastEvaluatedJavascript)
    }

    private fun fail(url: String, code: Int, mainFrame: Boolean = true) = model.webClient.onReceivedError(webView, request(url, mainFrame),
        object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = "failed"
        })

    @Test
    fun retryableErrorsOfThePageWaitForAReloadAndRoutesLoadUnderTheEntry() {
        val state = model.urlState.value as WebViewState
        assertEquals(ReloadTask.ENTRY_URL, (state.contentState.content as UrlRequest).url)
        // Neither a main-frame host-lookup failure nor a sub-frame timeout sets hasError here,
        // while the later connect error on the page does.
        fail(ReloadTask.ENTRY_URL, WebViewClient.ERROR_HOST_LOOKUP)
        fail("https://cdn.example/ad", WebViewClient.ERROR_TIMEOUT, mainFrame = false)
        assertFalse(model.hasError.value as Boolean)
        fail(ReloadTask.ENTRY_URL, WebViewClient.ERROR_CONNECT)
        assertTrue(model.hasError.value as Boolean)

        // Reload clears the error and raises the content version by one, for example from 0 to 1,
        // while the URL stays the entry URL.
        val version = state.contentState.version
        model.reload()
        assertFalse(model.hasError.value as Boolean)
        assertEquals(version + 1, state.contentState.version)
        assertEquals(ReloadTask.ENTRY_URL, (state.contentState.content as UrlRequest).url)

        // The first page goes through the state, later ones through the navigator; native routes are not pages.
        model.navigateTo(WebRoute("/help/faq?q=1"))
        // A route with a leading slash resolves against the appassets host and keeps its query.
        assertEquals("https://appassets.androidplatform.net/help/faq?q=1", (state.contentState.content as UrlRequest).url)
        // Once lastLoadedUrl is set, the next route is emitted as a navigator request instead. A
        // route without a leading slash, such as offer#top, still lands at /offer#top.
        state.lastLoadedUrl.value = "https://appassets.androidplatform.net/help/faq?q=1"
        model.navigateTo(WebRoute("offer#top"))
        assertEquals("https://appassets.androidplatform.net/offer#top", model.loader.requests.events.replayCache.single().url)
        assertThrows(IllegalArgumentException::class.java) { model.navigateTo(AppRoute("draderix://app/home")) }
    }
}
