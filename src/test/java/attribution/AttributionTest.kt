/*
 * Checks the attribution and device bridge methods end to end, as the page would call them. Play's
 * referrer service is supplied through a Robolectric bind-service rule, and AppHarness registers
 * the device and attribution cubes before each test. Each answer is parsed as JSON from the bridge
 * callback. The attribution snapshot lives in the cube_attribution shared preferences, which the
 * tests read and edit directly to check storage and expiry. The server opened with each test
 * instance is closed after it.
 */
package attribution

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.attribution.AttributionBridgeModule
import app.attribution.AttributionConfig
import app.device.DeviceBridge
import app.install.InstallInfoProvider
import kotlinx.coroutines.runBlocking
import com.google.android.finsky.externalreferrer.GetInstallReferrerService
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import tracking.ProviderConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttributionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start().useSetting()
    private val harness = AppHarness(app)
    /**
     * A getter, so every use reads the preferences again after the bridge has written them.
     */
    private val prefs get() = app.getSharedPreferences("cube_attribution", 0)

    @Before
    fun startCubes() {
        harness.start("device", DeviceBridge(harness.httpsClient))
        harness.start("attribution", AttributionBridgeModule(AttributionConfig(listOf(ProviderConfig()))))
    }

    @After
    fun stop() = server.close()


    /** Play's referrer service as the system binds it for the app. */
    private fun playReferrer(referrer: String) {
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            .setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
        // Binding this Play intent reaches an in-process service that answers with the given
        // referrer.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, GetInstallReferrerService(referrer, 1L, 2L))
    }

    @Test
    fun referrerBecomesTheSnapshotThatThePageGets() {
        playReferrer("utm_source=fb&channel=facebook&code=INV42&pixelId=px1")
        val data = Json.parseToJsonElement(harness.page("attribution.getAttributionData")).jsonObject
        // The channel comes from channel=facebook, not from utm_source, and the pixelId lands
        // under fbEntry.
        assertEquals("facebook", data["channel"]!!.jsonPrimitive.content)
        assertEquals("px1", data["fbEntry"]!!.jsonObject["pixelId"]!!.jsonPrimitive.content)
        val userId = data["userId"]!!.jsonPrimitive.content
        val referrer = "utm_source=fb&channel=facebook&code=INV42&pixelId=px1"
        // clientId is the first 16 hex digits, that is the first 8 bytes, of a SHA-256 digest. The
        // digest covers userId, pixel id and the full referrer joined by the pipe character.
        val sha = MessageDigest.getInstance("SHA-256").digest("$userId|px1|$referrer".encodeToByteArray())
        assertEquals(sha.joinToString("") { "%02x".format(it) }.take(16), data["clientId"]!!.jsonPrimitive.content)
        assertTrue(prefs.getString("facebook_attribution_snapshot", null)!!.contains("INV42"))
        // Invite codes come back as JSON strings. The same methods answer with or without the
        // attribution. prefix.
        assertEquals("\"INV42\"", harness.page("attribution.getInviteCode"))
        assertEquals("\"INV42\"", harness.page("getInviteCode"))
        assertEquals(data, Json.parseToJsonElement(harness.page("getAttributionData")).jsonObject)
    }

    @Test
    fun snapshotExpiresAfter15DaysAndIsNotRebuilt() {
        playReferrer("channel=facebook&code=INV42&pixelId=px1")
        harness.page("attribution.getAttributionData")
        val stored = prefs.getString("facebook_attribution_snapshot", null)!!
        // createTime is read out of the stored JSON and moved back by 1296000, which is 15 × 86400
        // seconds. The next read then finds the snapshot 15 days old.
        val created = Regex("\"createTime\":(\\d+)").find(stored)!!.groupValues[1].toLong()
        prefs.edit().putString("facebook_attribution_snapshot", stored.replace("\"createTime\":$created", "\"createTime\":${created - 1296000}")).commit()
        val data = Json.parseToJsonElement(harness.page("attribution.getAttributionData")).jsonObject
        // An expired snapshot gives an empty channel, is deleted, and leaves the expired flag
        // behind. The later invite-code call confirms that the referrer does not bring it back.
        assertEquals("", data["channel"]!!.jsonPrimitive.content)
        assertNull(prefs.getString("facebook_attribution_snapshot", null))
        assertTrue(prefs.getBoolean("facebook_attribution_expired", false))
        assertEquals("\"\"", harness.page("attribution.getInviteCode"))
        assertNull(prefs.getString("facebook_attribution_snapshot", null))
    }

    @Test
    fun referrerWithoutPixelIdGivesNoSnapshot() {
        // Without a pixelId, clientId is empty and no snapshot is stored, even though an invite
        // code is present.
        playReferrer("utm_source=google-play&utm_medium=organic&code=INV42")
        val data = Json.parseToJsonElement(harness.page("attribution.getAttributionData")).jsonObject
        assertEquals("", data["clientId"]!!.jsonPrimitive.content)
        assertFalse(prefs.contains("facebook_attribution_snapshot"))
    }

    @Test
    fun deviceAndInstallInfo() {
        val info = Json.parseToJsonElement(harness.page("getDeviceInfo")).jsonObject
        assertEquals("org.draderix.client", info["packageName"]!!.jsonPrimitive.content)
        assertEquals("Android", info["platformName"]!!.jsonPrimitive.content)
        assertEquals("1.0.0", info["hardwareData"]!!.jsonObject["appVersionName"]!!.jsonPrimitive.content)
        assertTrue(info["localData"]!!.jsonObject.containsKey("timezone"))
        assertEquals("127.0.0.1", info["ipData"]!!.jsonObject["ip"]!!.jsonPrimitive.content)
        // getInstallParams suspends, so runBlocking waits for it. Every value, versionCode
        // included, comes back as a string.
        val params = runBlocking { InstallInfoProvider().getInstallParams() }
        assertEquals(mapOf("deviceType" to "android", "appName" to "org.draderix.client", "versionName" to "1.0.0", "versionCode" to "1"), params)
    }
}
