/*
 * Runs the real MainActivity under Robolectric and checks the WebView screen end to end. The tests
 * cover the entry page load with its JS bridge, back navigation through WebView history, popups
 * shown over the screen, load errors and JS dialogs rendered as Compose UI, full-screen video, and
 * saving a data: image to the media store. Each test builds the activity, finds the app's WebView
 * with mainWebView, and then plays the engine's part by calling the WebViewClient or
 * WebChromeClient methods itself. Compose state only reaches the view tree after step pumps the
 * main looper, so each action is followed by step before the asserts.
 */
package app.webview2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.provider.MediaStore
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import kotlin.concurrent.thread
import android.util.Base64
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.webclient.WebClient
import app.webview.LoadedState
import app.webview.RoutePolicy
import app.webview.SafeWebView
import app.webview.WebViewJsBridge
import app.webview3.ReloadTask
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.fentaren.group.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A second page under the same asset host; pushing it into history gives the WebView an entry
     * to go back from.
     */
    private val second = "https://appassets.androidplatform.net/second.html"

    /**
     * A main-frame GET for the entry URL with no gesture. It serves both as the request for the
     * entry page and as the failing request in the load-error test.
     */
    private val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(ReloadTask.ENTRY_URL)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The UI dispatcher is reset before each test, so every test starts from a fresh one.
     */
    @Before
    fun setUp() = resetUiDispatcher()

    /** Runs the main looper for a while: the loading indicator's animation never lets it go idle. */
    private fun step() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun mainScreenLoadsTheEntryPageWithTheBridgeAndGoesBackThroughItsHistory() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        // MainActivity → WebViewScreen → NavHost (MainDestination) → showWebViewScreen → the app's WebView.
        val webView = mainWebView(activity, ::step) as SafeWebView
        // On start the screen loads the entry URL and registers the bridge under the name
        // AppBridgeNative.
        assertEquals(ReloadTask.ENTRY_URL, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("AppBridgeNative") is WebViewJsBridge)

        // The engine's part: the entry page starts and finishes (at once: the loading bar would animate
        // without end); the page is kept, not loaded again.
        val client = shadowOf(webView).webViewClient as WebClient
        // The page comes from the web bundle's session the model opened (the engine asks off the main thread).
        var served: WebResourceResponse? = null
        // The engine calls shouldInterceptRequest off the main thread, so the test does the same;
        // join makes sure served is set before it is read.
        thread { served = client.shouldInterceptRequest(webView, request) }.join()
        // The whole response body is decoded and searched for the page's heading.
        assertTrue(served!!.data.readBytes().decodeToString().contains("<h1>Draderix</h1>"))
        // The entry is pushed into the shadow history before the page events, as the engine would
        // record it.
        shadowOf(webView).pushEntryToHistory(ReloadTask.ENTRY_URL)
        client.onPageStarted(webView, ReloadTask.ENTRY_URL, null)
        // The install params the screen's model setup applied reach the page as it starts.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, shadowOf(webView).lastEvaluatedJavascript.startsWith("window.jsField={\"deviceType\":"))
        client.onPageFinished(webView, ReloadTask.ENTRY_URL)
        step()
        // client.state is the screen's WebViewState: finishing the page makes it loaded and keeps
        // RoutePolicy.DEFAULT as its content. The unchanged lastLoadedUrl shows that nothing was
        // loaded again.
        assertSame(LoadedState.INSTANCE, client.state.getLoadingState())
        assertSame(RoutePolicy.DEFAULT, client.state.getContentState().content)
        assertEquals(ReloadTask.ENTRY_URL, shadowOf(webView).lastLoadedUrl)

        // A link within the page: the history grows and system back goes back in the WebView.
        shadowOf(webView).pushEntryToHistory(second)
        // doUpdateVisitedHistory tells the screen that the history changed, so its back handler
        // now goes back inside the WebView.
        client.doUpdateVisitedHistory(webView, second, false)
        step()
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        // One back press calls goBack once and the activity stays; afterwards canGoBack is false,
        // so the WebView is at its first entry again.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        assertFalse(webView.canGoBack())

        // Back at the first page there is no history left: back leaves the screen.
        client.doUpdateVisitedHistory(webView, ReloadTask.ENTRY_URL, false)
        step()
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        // The count stays at 1, because with no history left the back press finishes the activity
        // instead of calling goBack.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    /**
     * Flattens a view tree depth first, each parent before its children, so a test can ask whether
     * a view is attached anywhere under the decor view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPopupThePageOpensShowsOverTheScreenUntilItClosesOrItsBackIsTapped() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val webView = mainWebView(activity, ::step)
        // Plays window.open from the given WebView: its chrome client creates the popup into the
        // transport, and step lets the screen show it.
        fun open(from: WebView = webView): WebView {
            val transport = from.WebViewTransport()
            shadowOf(from).webChromeClient!!.onCreateWindow(from, false, true, Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport })
            step()
            return transport.webView!!
        }
        // window.open: the popup's WebView is on the screen, in the browser page's bars; window.close removes it.
        val popup = open()
        assertTrue(popup in views(activity.window.decorView))
        // A popup the popup opens takes its place; closing it shows the first popup again.
        val inner = open(popup)
        assertTrue(inner in views(activity.window.decorView))
        // Only the top popup is in the view tree; the popup below it stays detached until the top
        // one closes.
        assertFalse(popup in views(activity.window.decorView))
        shadowOf(inner).webChromeClient!!.onCloseWindow(inner)
        step()
        assertFalse(inner in views(activity.window.decorView))
        assertTrue(popup in views(activity.window.decorView))
        shadowOf(popup).webChromeClient!!.onCloseWindow(popup)
        step()
        assertFalse(popup in views(activity.window.decorView))
        // The bar's back closes it as well.
        val second = open()
        // The back button is found through the semantics of every Compose root under the decor
        // view, by a content description containing Back, and its click action is run directly.
        views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true, false) }
            .first { "Back" in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { emptyList() }!! }
            .config[SemanticsActions.OnClick].action!!.invoke()
        step()
        assertFalse(second in views(activity.window.decorView))
        // Closing a popup through the bar also destroys the popup's WebView.
        assertTrue(shadowOf(second).wasDestroyCalled())
        // So does system back, which leaves the screen there.
        val third = open()
        // With a popup open, system back closes only the popup, so the activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        assertFalse(third in views(activity.window.decorView))
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theLoadErrorsShowAndThePagesAlertConfirmAndPromptShowInTurnAndAnswerThePage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val webView = mainWebView(activity, ::step)
        val chrome = shadowOf(webView).webChromeClient as WebViewChromeClient
        // The nodes of the screen and the dialogs over it (buttons merged with their labels).
        fun nodes(): List<SemanticsNode> {
            step()
            // Dialogs have their own windows, so their decor views are searched along with the
            // activity's; only dialogs still showing count.
            val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
            return windows.flatMap { views(it.decorView) }.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true, false) }
        }
        fun SemanticsNode.texts() = config.getOrElseNullable(SemanticsProperties.Text) { emptyList() }!!.map { it.text }
        fun texts() = nodes().flatMap { it.texts() }
        // tap clicks the first clickable node whose merged texts include the label.
        fun tap(label: String) = nodes().first { SemanticsActions.OnClick in it.config && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // A failed load: the screen shows the platform's description of it.
        (shadowOf(webView).webViewClient as WebClient).onReceivedError(webView, request, object : WebResourceError() {
            // The error is a host lookup failure with a description, and the screen shows that
            // description as text.
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertTrue("net::ERR_NAME_NOT_RESOLVED" in texts())

        val alert = JsResult {}
        assertTrue(chrome.onJsAlert(webView, ReloadTask.ENTRY_URL, "Saved", alert))
        // An alert shows its message and the 确定 button but no 取消; tapping 确定 confirms the JsResult
        // and removes the dialog.
        assertTrue(texts().containsAll(listOf("Saved", "确定")))
        assertFalse("取消" in texts())
        tap("确定")
        assertTrue(alert.result)
        assertFalse("Saved" in texts())

        val confirm = JsResult {}
        // A confirm adds the 取消 button, and tapping it cancels the JsResult.
        assertTrue(chrome.onJsConfirm(webView, ReloadTask.ENTRY_URL, "Delete?", confirm))
        assertTrue(texts().containsAll(listOf("Delete?", "确定", "取消")))
        tap("取消")
        assertTrue(shadowOf(confirm).wasCancelled())

        // The prompt's field holds the default value; confirm answers with the text entered.
        val prompt = JsPromptResult {}
        assertTrue(chrome.onJsPrompt(webView, ReloadTask.ENTRY_URL, "Name?", "guest", prompt))
        // The prompt's text field is the first node with a SetText action; after its text is set,
        // tapping 确定 sends the entered text back to the page.
        val field = nodes().first { SemanticsActions.SetText in it.config }
        assertEquals("guest", field.config[SemanticsProperties.EditableText].text)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ann"))
        tap("确定")
        assertEquals("Ann", prompt.stringResult)
        assertFalse("Name?" in texts())
        controller.pause().stop().destroy()
    }

    @Test
    fun aFullScreenVideoShowsOverTheScreenAndBackHidesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val webView = mainWebView(activity, ::step)
        val chrome = shadowOf(webView).webChromeClient as WebViewChromeClient
        var hidden = false
        val video = View(activity)
        // The custom view is added over the screen, as wide as the decor view.
        chrome.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden = true })
        step()
        assertTrue(video in views(activity.window.decorView))
        assertEquals(activity.window.decorView.width, video.width)
        // Back hides the video (the page is told), not the WebView's history nor the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        assertTrue(hidden)
        assertFalse(video in views(activity.window.decorView))
        // goBackInvocations staying at 0 shows that back went to the video, not to the WebView's
        // history.
        assertEquals(0, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun aDataImageThePageHandsOverIsSavedToPictures() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val webView = mainWebView(activity, ::step) as SafeWebView
        // The media store: each insert gets row 42, whose file the test reads.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, 42)
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun getType(uri: Uri): String? = null
        })
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val saved = ByteArrayOutputStream()
        // Writes to row 42 of the external images go into saved, so the written bytes can be
        // compared with the input.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42), saved)
        // A short byte array that is base64-encoded into the data URL below.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

        // The page hands over a data: URL (a download of an <a download> link); other URLs are not images to save.
        val listener = shadowOf(webView).downloadListener
        // The PDF URL is not a data: image, so it must not cause an insert; single() below fails
        // if more than one insert happened.
        listener.onDownloadStart("https://appassets.androidplatform.net/report.pdf", "UA", "", "application/pdf", 10L)
        listener.onDownloadStart("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP), "UA", "", "image/png", 7L)
        val deadline = System.currentTimeMillis() + 5_000
        // Saving does not finish on the test thread, so the loop polls for up to five seconds
        // until all the bytes have arrived.
        while (saved.size() < png.size && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertArrayEquals(png, saved.toByteArray())
        val values = resolver.insertStatements.single().contentValues
        val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The display name has to start with image, contain a digit and end in .png; the MIME type
        // comes from the data URL.
        assertTrue(name, name.matches(Regex("image.*\\d.*\\.png")))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        controller.pause().stop().destroy()
    }
}
