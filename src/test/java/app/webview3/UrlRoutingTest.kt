package app.webview3

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewriting.UrlRewriter

/** Links through the model's own WebView client, as the main screen hands it to the WebView. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlRoutingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val model = WebViewModel()
    private val webView = WebView(app)

    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun route(url: String, mainFrame: Boolean = true) =
        model.cacheHolderField.shouldOverrideUrlLoading(webView, request(url, mainFrame))

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun handles(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } })

    @Test
    fun webLinksStayOtherLinksGoToOtherApps() {
        shadowOf(app).checkActivities(true)
        assertFalse(route("https://app.example/page"))
        assertFalse(route("http://app.example/page"))
        assertNull(started())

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
        handles(Intent(Intent.ACTION_VIEW, Uri.parse("zxing://scan/")).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(route(scan))
        val safe = started()!!
        assertEquals("zxing://scan/", safe.dataString)
        assertTrue(safe.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(safe.component)
        assertNull(safe.selector)
        // With no app for it, the link's browser_fallback_url opens instead.
        val fallback = "https://app.example/get-the-app"
        handles(Intent(Intent.ACTION_VIEW, Uri.parse(fallback)))
        assertTrue(route("intent://none/#Intent;scheme=noapp;S.browser_fallback_url=" + Uri.encode(fallback) + ";end"))
        assertEquals(fallback, started()!!.dataString)
    }

    @Test
    fun mainFrameLinksGoThroughTheRewriterAndPageStartSetsTheInstallParams() {
        model.currentConfig.value = object : UrlRewriter {
            override fun rewrite(url: String) = url.replace("app.example/old", "app.example/new")
            override fun close() {}
        }
        // A rewritten page is loaded by the model's navigator instead; a sub-frame is left alone.
        assertTrue(route("https://app.example/old"))
        assertEquals("https://app.example/new", model.loader.requests.events.replayCache.single().url)
        assertFalse(route("https://app.example/old", mainFrame = false))
        assertFalse(route("https://app.example/same"))

        model.loader.bind(webView)
        model.extraHeaders = mapOf("channel" to "store")
        model.cacheHolderField.onPageStarted(webView, "https://app.example/", null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("window.jsField={channel:'store'}", shadowOf(webView).lastEvaluatedJavascript)
    }
}
