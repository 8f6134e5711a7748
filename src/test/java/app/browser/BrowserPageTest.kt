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
import java.time.Duration
import org.fentaren.group.MainActivity
import push.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
    @Before
    fun setUp() = app.webview2.resetUiDispatcher()

    @Test
    fun nativeWindowLinkOpensTheAppRoutePageAndItsButtonGoesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        step()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("draderix://app/orders?id=7")))
        step()
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("App route reserved", "/orders", "id=7", "draderix://app/orders?id=7")))
        click(activity, "\u8fd4\u56de")
        assertFalse(texts(activity).contains("App route reserved"))
        controller.pause().stop().destroy()
    }

    @Test
    fun webWindowLinkOpensTheBrowserPageAndBackClosesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        step()
        val mainWebView = webViews(activity).single()
        PushManager.messageChannel.trySend(mapOf("title" to "News", "url" to "https://news.example/a"))
        step()
        val page = webViews(activity).single { it !== mainWebView }
        assertEquals("https://news.example/a", shadowOf(page).lastLoadedUrl)
        println(texts(activity))
        // The engine's part: the page starts, gets its title and finishes.
        val client = shadowOf(page).webViewClient
        client.onPageStarted(page, "https://news.example/a", null)
        step()
        println(texts(activity))
        shadowOf(page).pushEntryToHistory("https://news.example/a")
        client.doUpdateVisitedHistory(page, "https://news.example/a", false)
        shadowOf(page).webChromeClient!!.onReceivedTitle(page, "Today")
        client.onPageFinished(page, "https://news.example/a")
        step()
        println(texts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        println(texts(activity))
        assertEquals(listOf(mainWebView), webViews(activity))
        controller.pause().stop().destroy()
    }

    private fun webViews(activity: Activity): List<WebView> = views(activity.window.decorView).filterIsInstance<WebView>()

    /** Runs the main looper's tasks one by one for this much of its clock: the page's progress bar animates without end. */
    private fun step(millis: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() < end) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) SystemClock.sleep(10).also { Thread.sleep(1) } else looper.runOneTask()
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true, false) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { emptyList() }!!.map { it.text } +
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { emptyList() }!!

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::labels)

    /** Clicks the first clickable node with this label, as a tap would. */
    private fun click(activity: Activity, label: String) {
        val node = nodes(activity).first { label in labels(it) && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }
}
