/*
 * Tests the JavaScript bridge under Robolectric from the page's side. setUp builds a WebView
 * through WebViewBody with a WebViewJsBridge, and page calls the AppBridgeNative object by
 * reflection with the callback id "cb_1", just as the page script would. It then reads the script
 * the bridge evaluated in reply. The tests cover canIUse and unknown methods, app.getInfo, the
 * permission methods, calls from native code into the page and back, and injection of the
 * AppBridge script.
 */
package app.webview

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import app.core.MultiplexDelegate
import app.cube.ActivityTracker
import app.cube.CubeRegistry
import app.webclient.WebClient
import app.webview2.WebViewChromeClient
import host.HostActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page's side of the bridge: calls go through the AppBridgeNative object the app's WebView carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeTest {
    private lateinit var app: Application
    private lateinit var webView: WebView
    private lateinit var bridge: WebViewJsBridge

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // ActivityTracker is static, so the application is set and any resumed activity from an
        // earlier test is cleared.
        ActivityTracker.application = app
        ActivityTracker.resumedActivityRef = null
        bridge = WebViewJsBridge()
        val state = WebViewState(UrlRequest("https://app.example/", emptyMap<String, String>()))
        // A fresh bridge and WebView for each test.
        webView = WebViewBody(ReleasePolicy.KeepAlive, state, WebViewSettings.DEFAULT, WebClient(), WebViewChromeClient(),
            emptyMap<String, Any>(), bridge, null, null, null, null, null, null, null, null).createWebView(app)
    }

    /** Calls a method as the page's AppBridge.call does and returns the script the page is sent back. */
    private fun page(method: String, json: String?): String? {
        val native = shadowOf(webView).getJavascriptInterface("AppBridgeNative")
        // Reflection is used because the test does not know the interface's type. Every call uses
        // the callback id "cb_1", which is what ok and err expect.
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .invoke(native, method, json, "cb_1")
        // The reply is evaluated on the main looper, so it must be idled before the script is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // If a call produced no reply, this is still the script from an earlier call.
        return shadowOf(webView).lastEvaluatedJavascript
    }

    /** Runs the injection as the screen's effect does, on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun inject(state: WebViewState) {
        // The coroutine runs on Dispatchers.Main, and idling the looper runs it to completion
        // before this returns.
        GlobalScope.launch(Dispatchers.Main, block = BridgeInjectCoroutine(state, bridge, webView, null) as suspend CoroutineScope.() -> Unit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The page asks for [name] through the current activity and the user answers [grant]. The activity is new each time:
     * one whose request the test answered directly still counts that request as open.
     */
    private fun answerRequest(name: String, grant: Int) {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ActivityTracker.resumedActivityRef = WeakReference(activity)
        page("permission.request", "\"$name\"")
        // The test answers the system's request itself, with a single result for the requested
        // permission.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(grant))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The success reply passes the result as JSON; err wraps the message in quotes.
     */
    private fun ok(result: String) = "window[\"AppBridge\"].onSuccess(\"cb_1\", $result);"
    private fun err(message: String) = "window[\"AppBridge\"].onError(\"cb_1\", \"$message\");"

    @Test
    fun canIUseAndUnknownMethods() {
        // Other parts of the app add their methods to every new bridge through ListenerRegistry.
        ListenerRegistry.register(ChangeListener { it.register("device.ping") { "\"pong\"" } })
        // setUp runs again so the new bridge picks up the method registered just before.
        setUp()
        assertEquals(ok("\"pong\""), page("device.ping", null))
        assertEquals(ok("true"), page("canIUse", "\"device.ping\""))
        assertEquals(ok("true"), page("canIUse", "\"app.getInfo\""))
        assertEquals(ok("true"), page("canIUse", "\"permission.request\""))
        // The RPC response method is handled by the bridge but is not reported to canIUse.
        assertEquals(ok("false"), page("canIUse", "\"__rpc_response__\""))
        assertEquals(ok("false"), page("canIUse", "\"user.login\""))
        // An unknown method is answered through onError with the method's name.
        assertEquals(err("No handler found for method: user.login"), page("user.login", "{}"))
    }

    @Test
    fun appGetInfo() {
        val reply = page("app.getInfo", null)!!
        assertTrue(reply, reply.contains("\"packageName\":\"org.draderix.client\""))
        assertTrue(reply, reply.contains("\"platform\":\"android\""))
    }

    @Test
    fun permissions() {
        // The app's start sets the application the permission logic checks against.
        CubeRegistry.application = app
        // A name that is blank once trimmed is not supported, and an empty name is never granted.
        assertEquals(ok("\"NOT_SUPPORTED\""), page("permission.getState", "\" \""))
        assertEquals(ok("false"), page("permission.isGranted", "\"\""))
        assertEquals(ok("\"NOT_SUPPORTED\""), page("permission.request", "\"teleport\""))
        assertEquals(ok("false"), page("permission.isGranted", "\"teleport\""))
        // With no activity to ask through, a request reports the state as it stands.
        assertEquals(ok("\"NOT_DETERMINED\""), page("permission.request", "\"camera\""))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(ok("true"), page("permission.isGranted", "\"camera\""))
        // Names are trimmed and matched without regard to case.
        assertEquals(ok("\"GRANTED\""), page("permission.getState", "\" CAMERA \""))
        // Unknown names come back as false rather than being left out.
        assertEquals(ok("{\"camera\":true,\"microphone\":false,\"teleport\":false}"),
            page("permission.checkMultiple", "[\"camera\",\"microphone\",\"teleport\"]"))
        assertTrue(page("permission.getDescriptions", null)!!.contains("\"camera\":\"Take photos and videos\""))
        // The settings screen opens through the application, with no activity needed.
        assertEquals(ok("true"), page("permission.openAppSettings", null))
        val settings: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:org.draderix.client", settings.dataString)

        // Asked through the current activity and refused, with no rationale left: the system will not ask again.
        answerRequest("microphone", PackageManager.PERMISSION_DENIED)
        // The answer reaches the page through the same cb_1 callback that made the request.
        assertEquals(ok("\"DENIED_ALWAYS\""), shadowOf(webView).lastEvaluatedJavascript)

        // A task waiting on the notification permission is settled by the user's answer.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val waiting = MultiplexDelegate(31, false).requestNotificationPermission()
        answerRequest("notification", PackageManager.PERMISSION_GRANTED)
        assertTrue(waiting.result)
    }

    @Test
    fun nativeCallsThePageAndGetsTheAnswer() {
        // Started on Dispatchers.Main, and the call stays suspended until the page answers.
        val call = GlobalScope.async(Dispatchers.Main) { runCatching { bridge.callJs("cart.count", "{\"a\":1}") } }
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The call id is generated, so it is read back out of the script the bridge evaluated.
        val callId = Regex("__invokeJsRpc__\\(\"([^\"]+)\", \"cart.count\", \\{\"a\":1\\}\\)").find(script)!!.groupValues[1]
        page("__rpc_response__", "{\"callId\":\"$callId\",\"success\":true,\"result\":{\"n\":3}}")
        // The page's result object comes back to the caller as JSON text.
        assertEquals("{\"n\":3}", call.getCompleted().getOrThrow())

        val missing = GlobalScope.async(Dispatchers.Main) { runCatching { bridge.callJs("cart.clear", null) } }
        shadowOf(Looper.getMainLooper()).idle()
        val id2 = Regex("__invokeJsRpc__\\(\"([^\"]+)\"").find(shadowOf(webView).lastEvaluatedJavascript)!!.groupValues[1]
        page("__rpc_response__", "{\"callId\":\"$id2\",\"success\":false,\"error\":\"No JavaScript handler registered for method: cart.clear\"}")
        // The page's "no handler" error reaches the caller as a Method not found failure.
        assertEquals("Method not found: cart.clear", missing.getCompleted().exceptionOrNull()!!.message)

        // A new page starting to load fails the calls still waiting on the old one.
        val pending = GlobalScope.async(Dispatchers.Main) { runCatching { bridge.callJs("cart.total", null) } }
        shadowOf(Looper.getMainLooper()).idle()
        val state = WebViewState(UrlRequest("https://app.example/", emptyMap<String, String>()))
        // A Loading state on injection means a new page has begun, which fails any call still
        // pending.
        state.loadingState.value = Loading(0.1f)
        inject(state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Navigation occurred: new page loading", pending.getCompleted().exceptionOrNull()!!.message)
    }

    @Test
    fun loadedPageGetsTheAppBridgeScript() {
        val state = WebViewState(UrlRequest("https://app.example/", emptyMap<String, String>()))
        // A loaded page is what makes injection evaluate the AppBridge script.
        state.loadingState.value = LoadedState.INSTANCE
        inject(state)
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The script reads the native object, installs the dispatcher as window.AppBridge, and
        // fires an AppBridgeReady event.
        assertTrue(script.contains("const nativeBridge = window[\"AppBridgeNative\"];"))
        assertTrue(script.contains("window[\"AppBridge\"] = createDispatcher(bridge);"))
        assertTrue(script.contains("new Event('AppBridgeReady')"))
    }
}
