package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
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
    }

    /** Runs the main looper for a bounded time: the page's progress bar animates without end. */
    private fun step(frames: Int = 60) = repeat(frames) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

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
