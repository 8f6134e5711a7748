package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.view.WindowCompat
import java.time.Duration
import org.fentaren.group.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import push.PushManager

@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
    @Before
    fun setUp() = app.webview2.resetUiDispatcher()

    private val first = "https://news.example/a"
    private val second = "https://news.example/b"

    @Test
    fun pushedLinkOpensTheBrowserPageWhoseBarsDriveItsWebViewAndBackClosesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val mainWebView = app.webview2.mainWebView(activity) { step(100) }
        // MainActivity → the main screen's push effect → WebWindow → showUrlPage → BrowserScreen.
        PushManager.messageChannel.trySend(mapOf("title" to "News", "url" to first))
        step()
        val page = webViews(activity).single()
        assertNotSame(mainWebView, page)
        assertEquals(first, shadowOf(page).lastLoadedUrl)
        assertTrue(progressShown(activity))

        load(page, first, "Today")
        assertTrue(texts(activity).containsAll(listOf("Today", first, "Forward", "Reload")))
        assertFalse(progressShown(activity))
        // The light surface of the bars asks for dark status-bar icons.
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
        click(activity, "Reload")
        assertEquals(1, shadowOf(page).reloadInvocations)

        // A link within the page: system back goes back in the WebView first; the URL bar goes forward and back.
        load(page, second, "Later")
        assertTrue(texts(activity).containsAll(listOf("Later", second)))
        activity.onBackPressedDispatcher.onBackPressed()
        visited(page, first)
        assertEquals(1, shadowOf(page).goBackInvocations)
        click(activity, "Forward")
        visited(page, second)
        assertEquals(1, shadowOf(page).goForwardInvocations)
        click(activity, "Back", last = true)
        visited(page, first)
        assertEquals(2, shadowOf(page).goBackInvocations)
        // Back at the first page: system back pops the page, and the main screen's WebView is shown again.
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        assertEquals(listOf(mainWebView), webViews(activity))

        // The top bar's back pops the page as well.
        PushManager.messageChannel.trySend(mapOf("title" to "News", "url" to second))
        step()
        assertTrue(texts(activity).contains(second))
        click(activity, "Back")
        assertEquals(listOf(mainWebView), webViews(activity))
        finish(controller)
    }

    @Test
    fun deepLinksGoByTheirRouteAndTheAppRoutePageButtonGoesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val mainWebView = app.webview2.mainWebView(activity) { step(100) }
        // A web route loads in the main screen's WebView under the bundle's origin; an unknown scheme opens nothing.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("draderix://web/help/faq#refunds")))
        step()
        assertEquals("https://appassets.androidplatform.net/help/faq#refunds", shadowOf(mainWebView).lastLoadedUrl)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ftp://files.example/a.txt")))
        step()
        assertEquals("https://appassets.androidplatform.net/help/faq#refunds", shadowOf(mainWebView).lastLoadedUrl)
        assertEquals(listOf(mainWebView), webViews(activity))
        assertFalse(texts(activity).contains("App route reserved"))
        // A deep link: the main screen's link effect → NativeWindow → showAppRoutePage.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("draderix://app/orders?id=7")))
        step()
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("App route reserved", "/orders", "id=7", "draderix://app/orders?id=7")))
        click(activity, "\u8fd4\u56de")
        assertFalse(texts(activity).contains("App route reserved"))
        finish(controller)
    }

    /** The engine's part of a page load: the page starts, enters the history, gets its title and finishes. */
    private fun load(page: WebView, url: String, title: String) {
        val client = shadowOf(page).webViewClient
        client.onPageStarted(page, url, null)
        shadowOf(page).pushEntryToHistory(url)
        client.doUpdateVisitedHistory(page, url, false)
        shadowOf(page).webChromeClient!!.onReceivedTitle(page, title)
        client.onPageFinished(page, url)
        step()
    }

    /** Closes the activity and runs what it leaves on the main looper: the UI dispatcher, shared by the next test, waits on it. */
    private fun finish(controller: ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The engine's part of a move in the history. */
    private fun visited(page: WebView, url: String) {
        step()
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, url, false)
        step()
    }

    /** Runs the main looper's tasks one by one for this much of its clock: the progress bar animates without end. */
    private fun step(millis: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() < end) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) SystemClock.sleep(10).also { Thread.sleep(1) } else looper.runOneTask()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun webViews(activity: Activity): List<WebView> = views(activity.window.decorView).filterIsInstance<WebView>()

    private fun nodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true, false) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { emptyList() }!!.map { it.text } +
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { emptyList() }!!

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::labels)

    private fun progressShown(activity: Activity) = nodes(activity).any { SemanticsProperties.ProgressBarRangeInfo in it.config }

    /** Clicks the first (or last) clickable node with this label, as a tap would. */
    private fun click(activity: Activity, label: String, last: Boolean = false) {
        val matching = nodes(activity).filter { label in labels(it) && SemanticsActions.OnClick in it.config }
        (if (last) matching.last() else matching.first()).config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }
}
