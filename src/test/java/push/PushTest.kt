/*
 * Robolectric tests of PushManager, run through AppHarness against a local StandInServer. On that
 * server, a PushBackend under /api/push/ records token bindings and delivery reports. JUnit builds
 * a new instance per test, so each test gets its own server, harness and backend from the field
 * initializers. @Before starts the firebase cube with the PushManager and then the attribution
 * cube, and @After closes the server. Token refreshes and messages are injected by starting
 * UrlFirebaseMessagingService with an intent. Asynchronous results are awaited with until, which
 * polls and runs pending main-looper work.
 */
package push

import activity.BaseActivity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.attribution.AttributionBridgeModule
import attribution.AppHarness
import android.os.Looper
import app.attribution.AttributionConfig
import app.network.PushClient
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.oblato.imf.cube.ext.firebase.UrlFirebaseMessagingService
import org.junit.After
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
import standin.PushBackend
import standin.StandInServer
import tracking.ProviderConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * useSetting points the code at this test's own server, and stop closes it after the test.
     */
    private val server = StandInServer.start().useSetting()
    private val harness = AppHarness(app)
    /**
     * The backend's bindings map and reports list are what the tests poll to see what the app
     * sent.
     */
    private val backend = PushBackend().also { server.register("/api/push/", it) }
    private lateinit var push: PushManager

    @Before
    fun startCube() {
        // Both the manager and its client take the same base URL, and the client sends through the
        // harness's HTTPS client.
        push = PushManager("https://api.acme.example", PushClient("https://api.acme.example", harness.httpsClient))
        harness.start("firebase", push)
        harness.start("attribution", AttributionBridgeModule(AttributionConfig(listOf(ProviderConfig()))))
    }

    @After
    fun stop() = server.close()


    /**
     * Polls check for up to 10 seconds, running the main looper's pending tasks before each retry
     * so that work posted there can finish. If the time runs out, Kotlin's check throws
     * IllegalStateException naming what was awaited. A check that is already true returns at once
     * without idling.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    private fun deliver(action: String, extras: Map<String, String>) {
        val intent = Intent(action).apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        // create and then startCommand(0, 1) hand the intent to the service as a started command,
        // with flags 0 and start id 1.
        Robolectric.buildService(UrlFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun startSubscribesTheTopic() {
        until("topic") { "all" in FirebaseMessaging.getInstance().topics }
    }

    @Test
    fun pageTokenIsBoundAndBoundAgainAfterARefresh() {
        // The page call answers with the JSON text {}. Its argument is JSON, which is why the
        // token is quoted.
        assertEquals("{}", harness.page("setMainToken", "\"user-1\""))
        // The cube should bind this push token to user-1. Binding happens asynchronously, so it is
        // polled for.
        val pushToken = FirebaseMessaging.getInstance().token.result
        until("bind") { backend.bindings["user-1"] == pushToken }
        // A new-token intent carries token-2, and the existing page token user-1 must then be
        // bound to it.
        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN, mapOf("token" to "token-2"))
        until("rebind") { backend.bindings["user-1"] == "token-2" }
        // A later page token is bound with the refreshed push token.
        assertEquals("{}", harness.page("setMainToken", "\"user-2\""))
        until("bind user-2") { backend.bindings["user-2"] == "token-2" }
    }

    @Test
    fun dataMessageNotifiesAndItsTapReachesThePageOnce() {
        // Stands for the page's received messages. The IO collector also writes to it, so every
        // access locks on it.
        val page = mutableListOf<Map<String, Any?>>()
        GlobalScope.launch(Dispatchers.IO) { push.messages.collect { synchronized(page) { page += it } } }
        // The data message carries id, title, message and url. The checks below expect title and
        // message on the notification and url on its tap intent.
        deliver(FirebaseMessagingService.ACTION_MESSAGE, mapOf("id" to "m1", "title" to "Sale", "message" to "Half price", "url" to "https://first.example/sale", "google.message_id" to "g1"))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() also fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Half price", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("default_firebase_channel", notification.channelId)
        // savedIntent is the intent the notification's PendingIntent launches when tapped.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("org.fentaren.group.MainActivity", tap.component!!.className)
        assertEquals("https://first.example/sale", tap.getStringExtra("url"))

        // The app is open; two taps on the same notification reach it as new intents, the second a repeat.
        Robolectric.buildActivity(BaseActivity::class.java).create().newIntent(Intent(tap)).newIntent(Intent(tap))
        // until waits for at least two entries, and the sleep gives any third entry time to
        // arrive. An exact size of 2 then means the message itself plus one tap, with the repeat
        // tap adding nothing.
        until("messages") { synchronized(page) { page.size >= 2 } }
        Thread.sleep(300)
        assertEquals(2, page.size)
        assertEquals(null, page[0]["is_from_click"])
        assertEquals(true, page[1]["is_from_click"])
        assertEquals("https://first.example/sale", page[1]["url"])
        // Three reports are expected. The next check passes only if there is exactly one open:m1
        // report, from the one accepted tap, and the one after it needs two receive:m1 reports.
        until("reports") { backend.reports.size == 3 }
        assertEquals(listOf("open:m1", "receive:m1"), backend.reports.filter { it.startsWith("open") } + "receive:m1")
        assertEquals(2, backend.reports.count { it == "receive:m1" })
    }
}
