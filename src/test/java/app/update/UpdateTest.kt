/*
 * Tests the APK update flow under Robolectric. UpdateController is wired to ApkUrlResolver and
 * DohHttpClient over an HTTPS client that resolves through DoH at the StandInServer.
 * GatewayService, registered under /api/main/apk/, publishes versions and serves signed APKs, and
 * it can hold a transfer at a byte count until its release latch opens. Tests act through the
 * controller, UiEventReporter and engine.dispatch, then poll engine.state with await, which idles
 * the main looper between reads so posted updates run. They cover the prompt, forced updates,
 * pause and resume by Range, restart on a changed ETag, the unknown-sources and installer
 * hand-off, package validation and dismissal.
 */
package app.update

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.screen.UpdateScreen
import org.robolectric.shadows.ShadowDialog
import ui.ComposeHostView
import app.cube.ActivityTracker
import app.cube.CubeRegister
import app.cube.CubeRegistry
import app.device.DeviceBridge
import app.dns.DnsResolver
import app.dns.DohEndpoint
import app.dns.NetworkConfig
import app.dns.NetworkLogging
import app.dns2.AddressScope
import app.dns2.DnsEndpointHealthPolicy
import app.dns2.DnsMode
import app.dns2.DnsPolicy
import app.dns2.TemporaryFailure
import files.FileSystems
import http.ClientBuilder
import http.HttpClient
import java.net.Proxy
import log.ErrorText
import network.ClientFallback
import store.StateStore
import support.SharedFunctions
import app.device2.DohHttpClient
import app.dns.NetworkClient
import app.installer.ApkUrlResolver
import app.storage.DataStore
import app.system.SystemServices
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.GatewayService
import standin.StandInServer

/**
 * These shadows let Robolectric read signers from the APKs and keep them in SigningInfo, which
 * signInstalledAppWith and package validation both depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowApkSignatureVerifier::class, ShadowApkSignatureVerifier.RealSigningInfo::class],
)
class UpdateTest {
    private lateinit var server: StandInServer
    /**
     * JUnit creates a new test instance for each test, so each test gets its own gateway.
     */
    private val gateway = GatewayService()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: UpdateController
    /**
     * Read through the controller on every access, after setUp has built it.
     */
    private val engine: UpdateEngine get() = controller.engine

    @Before
    fun setUp() {
        server = StandInServer.start().useSetting()
        server.register("/api/main/apk/", gateway)
        // The installed app carries the gateway's certificate, so the APKs the gateway serves pass
        // the signer check.
        signInstalledAppWith(gateway.signer)
        val client = httpsClient()
        // CubeRegistry is static and outlives a single test. The device cube is registered once,
        // and the bridge built in the first test stays in place after that.
        if (!CubeRegistry.cubeContainer.cubesByName.containsKey("device")) {
            CubeRegister(CubeRegistry.cubeContainer).registerCube("device", DeviceBridge(client).apply { attach(app); markInitialized() })
        }
        controller = UpdateController(ApkUrlResolver(client, DataStore(app)), DohHttpClient(client))
        // Must be attached before startTask, update or install is used.
        controller.attach(app)
    }

    @After
    fun tearDown() {
        // Opens the release latch so that a transfer the gateway is still holding can end before
        // the server closes.
        gateway.release.countDown()
        server.close()
    }

    /** The app's HTTPS client, resolving over DoH at the stand-in (as MainApplication builds it). */
    private fun httpsClient(): NetworkClient {
        // A fresh temporary directory per call, so DNS state and cache files are not shared
        // between tests.
        val dir = java.nio.file.Files.createTempDirectory("cube-dns").toString()
        fun store(name: String) = StateStore(SharedFunctions.toPath(dir), FileSystems.system, name)
        val policy = DnsPolicy(
            AddressScope.PUBLIC, emptyMap<String, AddressScope>(), null, store("cube-dns-cache-v1"),
            "app-api-fallback-v1:default", emptyMap<String, List<String>>(), null, 2000L, 16000L, 256, 50L,
            DnsMode.UNIQUE, emptyMap<String, DnsMode>(), DnsEndpointHealthPolicy(), TemporaryFailure(),
        )
        val config = NetworkConfig(
            listOf(DohEndpoint.CLOUDFLARE, DohEndpoint.GOOGLE), 30000L, 10000L, 5, 30000L, null, null, policy,
            NetworkLogging(ErrorText(13)),
        )
        // Redirects are not followed and no proxy is used.
        val base = HttpClient(ClientBuilder().apply { proxy = Proxy.NO_PROXY; followRedirects = false; dns = SharedFunctions(3) })
        val normal = NetworkClient(base, base, config, null, null)
        // The returned client resolves through DnsResolver, which falls back to normal, a client
        // built without its own resolver.
        return NetworkClient(base, base, config, DnsResolver(config, ClientFallback(normal, null, 0)), normal)
    }

    /** The installed app carries this certificate, as a release build signed with it would. */
    private fun signInstalledAppWith(signer: HeldCertificate) {
        // Rewrites the signing info of the installed package inside Robolectric's package manager.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(2, listOf(Signature(signer.certificate.encoded)), null, null)
    }

    /**
     * Polls every 10 ms for up to 15 seconds and returns the first state that passes the test. On
     * timeout, the error reports the last state seen.
     */
    private fun await(what: String, test: (UpdateState) -> Boolean): UpdateState {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (test(engine.state.value)) return engine.state.value
            Thread.sleep(10)
        }
        throw AssertionError("no $what; state ${engine.state.value}")
    }

    /** The cube's start task runs the first check. */
    private fun checkAvailable(): PackageUpdateTarget {
        // Throws a NullPointerException if attach did not set startTask.
        runBlocking { controller.startTask!!.invoke() }
        return (await("update") { it is Available } as Available).target
    }

    /** Downloads until the stand-in holds at 100000 bytes, then pauses. */
    private fun downloadAndPause(target: PackageUpdateTarget): Paused {
        // The gateway stops sending at 100000 bytes until the new latch is counted down.
        gateway.holdAt = 100_000
        gateway.release = CountDownLatch(1)
        controller.update()
        // A non-null percent means the total size is known, which the range check later relies on.
        await("progress") { it is Downloading && it.downloadedBytes >= 100_000 && it.percent != null }
        // On Android an exception uncaught on a worker ends the process.
        val uncaught = java.util.concurrent.ConcurrentLinkedQueue<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Pausing while the gateway still holds the transfer interrupts a stream that is in
        // flight, and any error that escapes to a thread is collected here.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught += error }
        val paused = try {
            // The pause goes through UiEventReporter, built from the current state, as the
            // screen's button reports it.
            UiEventReporter(engine.state.value, controller).reportPauseClicked()
            // Gives the pause time to take effect before the held bytes are released.
            Thread.sleep(200)
            gateway.release.countDown()
            await("pause") { it is Paused } as Paused
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), uncaught.toList())
        // The partial file lives in the external cache when there is one, otherwise in the cache.
        // Its length matching downloadedBytes means a resume can start from that offset.
        val part = File(app.externalCacheDir ?: app.cacheDir, "apk_updates/update_${target.versionName}.apk.part")
        assertEquals(paused.downloadedBytes, part.length())
        // -1 turns the hold off for the rest of the test.
        gateway.holdAt = -1
        return paused
    }

    private fun download(): ReadyToInstall {
        checkAvailable()
        controller.update()
        return await("ready") { it is ReadyToInstall } as ReadyToInstall
    }

    /** The texts of the update dialog that UpdateScreen shows over the main screen. */
    private fun promptTexts(): List<String> {
        // Idling first lets a dialog that is about to show actually appear.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Compose roots are found by walking the view tree. The unmerged semantics tree keeps
            // each Text node separate, so every label is collected.
            if (view is RootForTest) {
                view.semanticsOwner.unmergedRootSemanticsNode.let { node ->
                    fun collect(n: SemanticsNode) {
                        n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                        n.children.forEach(::collect)
                    }
                    collect(node)
                }
            }
            // Recurses into every child, so a root nested at any depth is found.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return texts
    }

    @Test
    fun newerVersionIsFoundAndPrompted() {
        val target = checkAvailable()
        assertEquals("1.1.0", target.versionName)
        assertFalse(target.forced)
        assertTrue(target.url.endsWith("/api/main/apk/file/${app.packageName}/1.1.0.apk"))
        // The engine marks the prompt as visible before any screen is built.
        await("prompt") { engine.promptVisible.value }
        // The main screen shows the prompt over its content.
        CubeRegister(CubeRegistry.cubeContainer).registerCube("update", controller.apply { markInitialized() })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen wraps the main content with UpdateScreen, and promptTexts reads the dialog
        // that UpdateScreen shows.
        activity.setContentView(
            ComposeHostView(activity).apply {
                val main = W.e_2(2, true, { _: Any?, _: Any? -> Unit })
                setContent(W.e_2(1, true, { composer: Any?, _: Any? -> UpdateScreen.content(null, main, composer as O.p_2, 0) }))
            },
        )
        // The dialog shows the new version and both of its buttons.
        assertTrue(promptTexts().containsAll(listOf("发现新版本 1.1.0", "立即更新", "稍后")))
        // The installed version no longer published makes the update forced.
        gateway.publish("1.1.0")
        // The recheck sees that 1.0.0 is no longer published.
        engine.dispatch(UpdateAction.Recheck)
        await("forced update") { it is Available && it.target.forced }
    }

    @Test
    fun downloadPausesResumesFromItsOffsetAndIsHandedToTheInstaller() {
        val paused = downloadAndPause(checkAvailable())
        // Pausing stopped the download after the hold point but before the end of the file.
        assertTrue(paused.downloadedBytes in 100_000 until paused.totalBytes!!)
        controller.resume()
        val ready = await("ready") { it is ReadyToInstall } as ReadyToInstall
        // The resume asked for the bytes from the paused offset onward and got a partial response.
        assertEquals("bytes=${paused.downloadedBytes}-", gateway.lastRange)
        assertEquals(206, gateway.lastStatus)
        // The joined parts match the APK the gateway built byte for byte.
        assertArrayEquals(gateway.apk(app.packageName, "1.1.0"), File(ready.artifact.path).readBytes())

        // The tracker needs lifecycle callbacks to know which activity is resumed, because install
        // starts its intents through that activity.
        app.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Without the right to install packages, install first opens the unknown-sources setting
        // for this package.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        controller.install()
        // First the unknown-sources setting, then the installer; each time the user comes back.
        val settings = awaitStarted(activity.get())
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Pausing and resuming stands in for the user coming back from the settings screen, which
        // lets the flow go on to the installer.
        activity.pause().resume()
        val installer = awaitStarted(activity.get())
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The APK is shared through the app's FileProvider authority with read permission, never
        // by file path.
        assertEquals("${app.packageName}.cubefileprovider", installer.data!!.authority)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the content URI returns the same bytes as the downloaded file.
        app.contentResolver.openInputStream(installer.data!!)!!.use { assertArrayEquals(File(ready.artifact.path).readBytes(), it.readBytes()) }
        activity.pause().resume()
        // The app still reports 1.0.0, so the package waits to be installed again.
        await("ready again") { it is ReadyToInstall }
    }

    /**
     * Polls like await, but for the next activity started from this activity.
     */
    private fun awaitStarted(activity: ComponentActivity): Intent {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started; state ${engine.state.value}")
    }

    @Test
    fun changedEtagRestartsTheDownload() {
        downloadAndPause(checkAvailable())
        // Rebuilding changes the APK and so its ETag. The resume below then gets a full 200
        // response rather than a partial one.
        gateway.rebuild()
        controller.resume()
        val ready = await("ready") { it is ReadyToInstall } as ReadyToInstall
        assertEquals(200, gateway.lastStatus)
        assertArrayEquals(gateway.apk(app.packageName, "1.1.0"), File(ready.artifact.path).readBytes())
    }

    @Test
    fun packagesOfAnotherSignerPackageOrVersionAreRefused() {
        // Validates package files directly, without going through the engine.
        val validator = SystemServices(app, PackageUpdateLogger)
        lateinit var file: File
        fun check(packageName: String, version: String): String? {
            file = File(app.cacheDir, "$packageName-$version.apk").apply { writeBytes(gateway.apk(packageName, version)) }
            // Returns the failure message, or null when the package passes validation.
            return runCatching { validator.validate(PackageUpdateArtifact(file.path, file.length())) }.exceptionOrNull()?.message
        }
        assertEquals(null, check(app.packageName, "1.1.0"))
        // Expects the wrong-package error, which names the other package.
        assertEquals("安装包包名不符：org.other.app", check("org.other.app", "1.1.0"))
        // A package at the installed version is refused because it does not raise the version.
        assertEquals("安装包版本未高于当前版本", check(app.packageName, "1.0.0"))
        // A declared length one byte longer than the file is refused with an
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { validator.validate(PackageUpdateArtifact(file.path, file.length() + 1)) }

        // Through the engine: a package of another signer is deleted and must be downloaded again.
        signInstalledAppWith(HeldCertificate.Builder().build())
        checkAvailable()
        controller.update()
        val failed = await("refusal") { it is Failed } as Failed
        assertEquals(InstallStage.VALIDATION, failed.stage)
        assertEquals(RetryAction.DOWNLOAD, failed.retryAction)
        assertEquals("安装包签名不符", failed.message)
        // The refused package is deleted, which is why the retry action is a new download.
        assertFalse(File(app.externalCacheDir ?: app.cacheDir, "apk_updates/update_1.1.0.apk").exists())
    }

    @Test
    fun dismissKeepsThePromptAwayForThatVersion() {
        checkAvailable()
        await("prompt") { engine.promptVisible.value }
        // Dismissal is reported as the UI reports it, for the version now being offered.
        UiEventReporter(engine.state.value, controller).reportDismissed()
        await("idle") { it == Idle }
        engine.dispatch(UpdateAction.Recheck)
        // The sleep lets the recheck run, so the next await cannot pass on the Idle state from
        // before it.
        Thread.sleep(300)
        await("idle") { it == Idle }
        assertFalse(engine.promptVisible.value)
        // A newer version is offered again.
        gateway.publish("1.0.0", "1.1.0", "1.2.0")
        engine.dispatch(UpdateAction.Recheck)
        await("update") { it is Available && it.target.versionName == "1.2.0" }
        await("prompt") { engine.promptVisible.value }
    }
}
