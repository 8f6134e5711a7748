/*
 * Drives WebViewChromeClient directly under Robolectric, with a SafeWebView bound into a fresh
 * WebViewState before each test. The tests call the page callbacks by hand: JS dialogs, window
 * creation and closing, console, progress, title, custom views and file choosing. Results are read
 * back from the state's observable values, the client's windowStack and windowStates, and the
 * shadows of the views and results. A dialog's JsResult is only settled when the callback stored
 * in state.dialog is invoked, so a test answers a dialog by calling that callback.
 */
package app.webview2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.cube.ActivityTracker
import app.webview.Alert
import app.webview.Confirm
import app.webview.PageConsoleMessage
import app.webview.ConsoleMessageLevel
import app.webview.CustomViewState
import app.webview.Loading
import app.webview.LoadedState
import app.webview.PageState
import app.webview.Prompt
import app.webview.SafeWebView
import app.webview.UrlRequest
import app.webview.WebViewState
import host.HostActivity
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChromeClientTest {
    private lateinit var webView: WebView
    private lateinit var state: WebViewState
    private lateinit var client: WebViewChromeClient

    @Before
    fun setUp() {
        // The view is placed in state.webView before the state is handed to the client, so
        // callbacks that read the state find both.
        webView = SafeWebView(RuntimeEnvironment.getApplication(), 0)
        state = WebViewState(UrlRequest("https://app.example/", emptyMap<String, String>()))
        state.webView.value = webView
        client = WebViewChromeClient()
        client.state = state
    }

    @Test
    fun dialogsOpenOneAtATimeAndAnswerThePage() {
        val alertResult = JsResult {}
        // Returning true means the client takes the alert over; it stores an Alert holding the
        // message and an answer callback in state.dialog.
        assertTrue(client.onJsAlert(webView, "https://app.example/", "Saved", alertResult))
        val alert = state.dialog.value as Alert
        assertEquals("Saved", alert.message)
        // While one dialog is open, the next one is left to the WebView.
        assertFalse(client.onJsConfirm(webView, "https://app.example/", "Again?", JsResult {}))
        // Invoking the alert's callback confirms its JsResult and clears state.dialog, which lets
        // the next dialog open.
        alert.callback.invoke()
        assertTrue(alertResult.result)
        assertNull(state.dialog.value)

        val confirmResult = JsResult {}
        client.onJsConfirm(webView, "https://app.example/", "Delete?", confirmResult)
        (state.dialog.value as Confirm).callback.x(false)
        // Answering the confirm with false cancels its JsResult instead of confirming it.
        assertTrue(shadowOf(confirmResult).wasCancelled())

        val promptResult = JsPromptResult {}
        client.onJsPrompt(webView, "https://app.example/", "Name?", "guest", promptResult)
        val prompt = state.dialog.value as Prompt
        assertEquals("guest", prompt.defaultValue)
        // The prompt's answer becomes the JsPromptResult's string, and the dialog is cleared
        // afterwards.
        prompt.callback.x("Ann")
        assertEquals("Ann", promptResult.stringResult)
        assertNull(state.dialog.value)
    }

    /**
     * Builds the Message the WebView engine would send: a WebViewTransport as obj, targeted at a
     * main-looper handler. When onCreateWindow returns true, the client has put a new WebView into
     * the transport, and that view is returned.
     */
    private fun openPopup(opener: WebView): WebView {
        val transport = opener.WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper()))
        message.obj = transport
        assertTrue(client.onCreateWindow(opener, false, true, message))
        return transport.webView!!
    }

    @Test
    fun popupsOpenOnTheStackAndCloseWithTheirChildren() {
        val popup = openPopup(webView)
        // Each popup is pushed onto windowStack and gets its own chrome client; that client's
        // title events go into the popup's PageState in windowStates.
        assertEquals(listOf(popup), client.windowStack.toList())
        shadowOf(popup).webChromeClient!!.onReceivedTitle(popup, "Sign in")
        assertEquals("Sign in", (client.windowStates[popup] as PageState).title.value)
        // A popup opened from the popup stacks on top; closing the first closes both.
        val child = openPopup(popup)
        assertEquals(2, client.windowStack.size)
        shadowOf(popup).webChromeClient!!.onCloseWindow(popup)
        // Closing the lower popup also removed and destroyed the child stacked above it, so both
        // collections end up empty.
        assertTrue(client.windowStack.isEmpty())
        assertTrue(client.windowStates.isEmpty())
        assertTrue(shadowOf(child).wasDestroyCalled())
        // When the popup host leaves the screen, the popups still open are closed.
        openPopup(webView)
        (app.webview.ClosePopupLambda(client, 0).x(null) as androidx.compose.runtime.DisposableEffectResult).dispose()
        assertTrue(client.windowStack.isEmpty())
    }

    @Test
    fun consoleProgressTitleIconAndFullscreenVideo() {
        val seen = mutableListOf<PageConsoleMessage>()
        // The listener receives each console message converted into a PageConsoleMessage; the add
        // call's true result is what invoke returns.
        client.consoleListener = object : app.events.ConsoleListener {
            override fun invoke(webView: Any?, message: Any?): Any? = seen.add(message as PageConsoleMessage)
        }
        assertTrue(client.onConsoleMessage(ConsoleMessage("boom", "app.js", 7, ConsoleMessage.MessageLevel.ERROR)))
        assertEquals(PageConsoleMessage("boom", "app.js", 7, ConsoleMessageLevel.ERROR), seen.single())

        // Progress is scaled by 100, so 42 becomes Loading(0.42f), while 100 switches to the
        // LoadedState singleton.
        client.onProgressChanged(webView, 42)
        assertEquals(Loading(0.42f), state.loadingState.value)
        client.onProgressChanged(webView, 100)
        assertSame(LoadedState.INSTANCE, state.loadingState.value)
        client.onReceivedTitle(webView, "Home")
        assertEquals("Home", state.pageTitle.value)

        var hidden = false
        val video = View(RuntimeEnvironment.getApplication())
        // The shown view and its callback are kept together in a CustomViewState; hiding the view
        // calls that callback and clears customView.
        client.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden = true })
        assertSame(video, (state.customView.value as CustomViewState).view)
        client.onHideCustomView()
        assertTrue(hidden)
        assertNull(state.customView.value)
    }

    @Test
    fun pickedFileIsCopiedIntoTheCacheAndHandedToThePage() {
        val app = RuntimeEnvironment.getApplication()
        // The tracker's lifecycle callbacks are registered before the HostActivity is built, so
        // the tracker sees that activity; the chooser's intent is then found among the activity's
        // started activities.
        app.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        activity.setContentView(webView)
        val picked = Uri.parse("content://media.example/photo/7")
        // The shadow resolver serves fixed bytes for the picked content URI, so the text of the
        // copy can be compared with them.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("jpeg bytes".toByteArray()))
        var received: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Returning true means the client keeps the callback and answers it later, once the
        // picker's result arrives.
        assertTrue(client.onShowFileChooser(webView, ValueCallback<Array<Uri>> { received = it }, params))

        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // Delivering RESULT_OK with the picked URI as data starts a copy that finishes
        // asynchronously. The loop waits up to five seconds, idling the main looper every 20 ms so
        // that a result posted to it can reach the callback.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        val deadline = System.currentTimeMillis() + 5000
        while (received == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The page gets a single file URI inside the cache directory's webview_uploads folder, and
        // that file holds the same bytes.
        val copy = File(received!!.single().path!!)
        assertEquals(File(app.cacheDir, "webview_uploads"), copy.parentFile)
        assertEquals("jpeg bytes", copy.readText())
        controller.pause().stop().destroy()
    }
}
