package app.update

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import app.cube.CubeRegistry
import app.device.DeviceBridgeModule
import app.device2.DohHttpClient
import app.dns.NetworkClient
import app.download.DownloadFiles
import app.download.DownloadTask
import app.installer.ApkUrlResolver
import app.storage.DataStore
import app.system.SystemServices
import java.io.File
import java.util.concurrent.CountDownLatch
import okhttp3.OkHttpClient
import okio.FileSystem
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.GatewayService
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowApkSignatureVerifier::class, ShadowApkSignatureVerifier.RealSigningInfo::class])
class UpdateTest {
    private lateinit var server: StandInServer
    private val gateway = GatewayService()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var engine: UpdateEngine

    @Before
    fun setUp() {
        server = StandInServer.start().useSetting()
        server.register("/api/main/apk/", gateway)
        // The installed app carries the stand-in's signing certificate, as a release build would.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(2, listOf(Signature(gateway.certificate().encoded)), null, null)
        engine = newEngine()
    }

    @After
    fun tearDown() {
        gateway.release.countDown()
        server.close()
    }

    private fun newEngine(): UpdateEngine {
        val client = NetworkClient(StandInServer.applySetting(OkHttpClient.Builder()).build())
        CubeRegistry.cubes[DeviceBridgeModule::class] = DeviceBridgeModule(app.packageName)
        val root = PackageDownloadRoot(FileSystem.SYSTEM, File(app.cacheDir, "apk_updates").absolutePath.toPath())
        return UpdateEngine(
            ApkUrlResolver(client, DataStore(app)),
            SystemServices(app, PackageUpdateLogger),
            60_000L,
            PackageUpdateLogger,
            DownloadTask(DohHttpClient(client), DownloadFiles(root)),
        )
    }

    private fun await(what: String, test: (UpdateState) -> Boolean): UpdateState {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val state = engine.state.value
            if (test(state)) return state
            Thread.sleep(10)
        }
        throw AssertionError("no $what; state ${engine.state.value}")
    }

    private fun checkAvailable(): PackageUpdateTarget {
        engine.dispatch(DispatchSignal)
        return (await("update") { it is Available } as Available).target
    }

    private fun partFile(target: PackageUpdateTarget) = File(app.cacheDir, "apk_updates/update_${target.versionName}.apk.part")

    /** Downloads until the stand-in holds at 100000 bytes, then pauses. */
    private fun downloadAndPause(target: PackageUpdateTarget): Paused {
        gateway.holdAt = 100_000
        gateway.release = CountDownLatch(1)
        engine.dispatch(UpdateAction.Install)
        await("progress") { it is Downloading && it.downloadedBytes >= 100_000 }
        engine.dispatch(UpdateAction.Pause)
        Thread.sleep(200)
        gateway.release.countDown()
        val paused = await("pause") { it is Paused } as Paused
        assertEquals(paused.downloadedBytes, partFile(target).length())
        gateway.holdAt = -1
        return paused
    }

    @Test
    fun newerVersionIsFoundAndPrompted() {
        val target = checkAvailable()
        assertEquals("1.1.0", target.versionName)
        assertFalse(target.forced)
        assertTrue(target.url.endsWith("/api/main/apk/file/${app.packageName}/1.1.0.apk"))
        await("prompt") { engine.promptVisible.value }
    }

    @Test
    fun downloadPausesResumesFromItsOffsetAndIsValidated() {
        val target = checkAvailable()
        val paused = downloadAndPause(target)
        assertTrue(paused.downloadedBytes in 100_000 until paused.totalBytes!!)
        engine.dispatch(UpdateAction.Resume)
        val ready = await("ready") { it is ReadyToInstall } as ReadyToInstall
        assertEquals("bytes=${paused.downloadedBytes}-", gateway.lastRange)
        assertEquals(206, gateway.lastStatus)
        assertEquals(paused.totalBytes, ready.artifact.sizeBytes)
        assertArrayEquals(gateway.apk(app.packageName, "1.1.0"), File(ready.artifact.path).readBytes())
    }

    @Test
    fun changedEtagRestartsTheDownload() {
        val target = checkAvailable()
        downloadAndPause(target)
        gateway.rebuild()
        engine.dispatch(UpdateAction.Resume)
        val ready = await("ready") { it is ReadyToInstall } as ReadyToInstall
        assertEquals(200, gateway.lastStatus)
        assertArrayEquals(gateway.apk(app.packageName, "1.1.0"), File(ready.artifact.path).readBytes())
    }

    @Test
    fun dismissKeepsThePromptAwayForThatVersion() {
        checkAvailable()
        await("prompt") { engine.promptVisible.value }
        engine.dispatch(UpdateAction.Dismiss)
        await("idle") { it == Idle }
        engine.dispatch(UpdateAction.Recheck)
        Thread.sleep(500)
        await("idle") { it == Idle }
        assertFalse(engine.promptVisible.value)
        // A newer version is offered again.
        gateway.publish("1.0.0", "1.1.0", "1.2.0")
        engine.dispatch(UpdateAction.Recheck)
        await("update") { it is Available && it.target.versionName == "1.2.0" }
    }

    private fun assertArrayEquals(expected: ByteArray, actual: ByteArray) = org.junit.Assert.assertArrayEquals(expected, actual)
}
