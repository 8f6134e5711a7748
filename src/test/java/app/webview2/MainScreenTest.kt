package app.webview2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.webclient.WebClient
import app.webview.LoadedState
import app.webview.RoutePolicy
import app.webview.SafeWebView
import app.webview.WebViewJsBridge
import app.webview3.ReloadTask
import java.time.Duration
import org.fentaren.group.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val second = "https://appassets.androidplatform.net/second.html"

    /** Runs the main looper for a while: the loading indicator's animation never lets it go idle. */
    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    @Test
    fun mainScreenLoadsTheEntryPageWithTheBridgeAndGoesBackThroughItsHistory() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        step()
        val activity = controller.get()
        // MainActivity → WebViewScreen → NavHost (MainDestination) → showWebViewScreen → the app's WebView.
        val webView = findWebView(activity.window.decorView) as SafeWebView
        assertEquals(ReloadTask.ENTRY_URL, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("AppBridgeNative") is WebViewJsBridge)

        // The engine's part: the entry page starts and finishes; the page is kept, not loaded again.
        val client = shadowOf(webView).webViewClient as WebClient
        shadowOf(webView).pushEntryToHistory(ReloadTask.ENTRY_URL)
        client.onPageStarted(webView, ReloadTask.ENTRY_URL, null)
        step()
        client.onPageFinished(webView, ReloadTask.ENTRY_URL)
        step()
        assertSame(LoadedState.INSTANCE, client.state.getLoadingState())
        assertSame(RoutePolicy.DEFAULT, client.state.getContentState().content)
        assertEquals(ReloadTask.ENTRY_URL, shadowOf(webView).lastLoadedUrl)

        // A link within the page: the history grows and system back goes back in the WebView.
        shadowOf(webView).pushEntryToHistory(second)
        client.doUpdateVisitedHistory(webView, second, false)
        step()
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        assertFalse(webView.canGoBack())

        // Back at the first page there is no history left: back leaves the screen.
        client.doUpdateVisitedHistory(webView, ReloadTask.ENTRY_URL, false)
        step()
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
