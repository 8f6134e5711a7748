/*
 * Tests the web bundle end to end under Robolectric, with a StandInServer whose BundleService
 * serves files from the published directory, one subdirectory per version. Each test builds a
 * BundleContext with newBundle, opens a session through LoadBundleCoroutine, and fetches pages the
 * way the WebView does, through WebClient's interceptor and ZalraVioRouter. setUp clears the
 * installed bundles, so every test starts from the built-in 1.0.0 only. The tests cover the first
 * start online and offline, digest checks on manifests and assets, downloading and activating a
 * newer version, pruning versions that sessions still hold, the refresh loop and the manifest
 * parser.
 */
package app.dortador

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.network.ServerClient
import app.router.ZalraVioRouter
import app.ui.BundleLambda
import app.webclient.WebClient
import app.zalravio.AutoInitStore
import app.zalravio.RefreshLoop
import attribution.AppHarness
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import standin.BundleService
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebBundleTest {
    /**
     * Started fresh in setUp and closed in tearDown, so each test has its own server.
     */
    private lateinit var server: StandInServer
    /**
     * The directory BundleService serves, laid out as "<version>/<path>"; publish writes into it.
     */
    private lateinit var published: File
    /**
     * Read from Robolectric on every access rather than cached.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // useSetting is called again after a test points StandInServer.SETTING elsewhere, to point
        // it back at this server.
        server = StandInServer.start().useSetting()
        // Emptied first so that files published by an earlier test cannot appear in this one.
        published = File(app.cacheDir, "published").apply { deleteRecursively(); mkdirs() }
        server.register(BundleService.PREFIX, BundleService(published))
        // The stand-in publishes the built-in version too.
        publish("1.0.0", "index.html" to File("src/main/assets/webbundles/draderix-web-static/index.html").readText())
        // Removes whatever an earlier test installed, so the store holds nothing and sessions
        // begin on the built-in version.
        File(app.filesDir, "web-bundles").deleteRecursively()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Writes each (path, text) pair under the version. A later call with the same version
     * overwrites only the files it names, which lets a test change one file after its manifest was
     * already taken.
     */
    private fun publish(version: String, vararg files: Pair<String, String>) {
        // Creating the parent directories lets nested paths such as "css/app.css" be published.
        for ((path, text) in files) File(published, "$version/$path").apply { parentFile!!.mkdirs() }.writeText(text)
    }

    /**
     * Each call builds a separate context over the same app files directory, which the tests use
     * to act as a new process. onInit must run before the context is used.
     */
    private fun newBundle() = BundleContext(ZalraVioConfig(emptyList()), ServerClient(AppHarness(app).httpsClient)).apply { onInit(app) }

    /**
     * Blocks until the session is loaded.
     */
    private fun open(bundle: BundleContext) = SessionHolder(runBlocking { LoadBundleCoroutine(bundle, SessionRequest())() })

    /** A WebView request for the bundle's origin, through the app's WebView client, off the main thread as the WebView asks. */
    private fun SessionHolder.get(path: String): Pair<Int, String> {
        // The interceptor routes requests for ZalraVioRouter.HOST to this holder's session.
        val client = WebClient().apply { requestInterceptor = BundleLambda(1, ZalraVioRouter(this@get)) }
        val view = WebView(app)
        // A main-frame GET with no headers and no redirect, the smallest request the router needs.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://${ZalraVioRouter.HOST}/$path")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        var response: WebResourceResponse? = null
        // join makes the response written on the worker thread visible here before it is read.
        thread { response = client.shouldInterceptRequest(view, request) }.join()
        // Fails with a NullPointerException if the interceptor returned null for the URL.
        // Otherwise it reads the whole body and decodes it as UTF-8.
        return response!!.statusCode to response!!.data.readBytes().decodeToString()
    }

    @Test
    fun servesTheBuiltInBundleOnFirstStart() {
        val bundle = newBundle()
        val holder = open(bundle)
        // With nothing installed, the session runs on the built-in version.
        assertEquals("1.0.0", holder.session.version)
        // An empty path serves the bundle's index page.
        val (status, body) = holder.get("")
        assertEquals(200, status)
        assertTrue(body.contains("<h1>Draderix</h1>"))
        // A path the manifest does not list is a 404.
        assertEquals(404, holder.get("missing.js").first)
        // Opening the session recorded the built-in index.html in the store under 1.0.0, with the
        // digest the manifest lists.
        assertTrue(runBlocking { bundle.store.containsEntry("1.0.0", ZalraVioAsset("index.html", "7ebf89")) })
    }

    @Test
    fun servesTheBuiltInBundleOnAnOfflineFirstStart() {
        // Binding port 0 picks a free port. Closing the socket at once leaves a port that refuses
        // connections, so every network call fails.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(StandInServer.SETTING, "127.0.0.1:$closedPort")
        try {
            val holder = open(newBundle())
            assertEquals("1.0.0", holder.session.version)
            assertTrue(holder.get("").second.contains("<h1>Draderix</h1>"))
        } finally {
            // Restores the setting, because the property is global to the JVM and would stay set
            // for later tests.
            server.useSetting()
        }
    }

    @Test
    fun aFreshProcessServesTheInstalledVersionNotAnUnstoredNewerOne() {
        publish("1.1.0", "index.html" to "1.1.0", "app.js" to "good")
        // An earlier process took 1.1.0's manifest; then the file changed under it.
        runBlocking { newBundle().run { requestManifest(resolveVersion("1.1.0")) } }
        publish("1.1.0", "app.js" to "tampered")
        // A second context over the same files stands for the next process.
        val bundle = newBundle()
        val holder = open(bundle)
        // 1.1.0 has a stored manifest but no installed files, so the session still uses the
        // built-in version.
        assertEquals("1.0.0", holder.session.version)
        assertTrue(holder.get("index.html").second.contains("<h1>Draderix</h1>"))
        // Streamed from the network, the tampered file fails its check: not stored, nothing thrown uncaught.
        val uncaught = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val manifest = runBlocking { bundle.getManifest("1.1.0")!! }
            // An OnlineFallback session on 1.1.0 makes app.js come from the network, where its
            // digest no longer matches.
            SessionHolder(Session(bundle, "1.1.0", manifest, NetworkMode.OnlineFallback)).get("app.js")
            // Waits for every child job of the bundle's scope, so any store write from the request
            // has finished before the store is checked.
            runBlocking { bundle.scope.coroutineContext.job.children.forEach { it.join() } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Comparing against an empty list puts the collected throwables in the failure message.
        assertEquals(emptyList<Throwable>(), uncaught)
        assertFalse(runBlocking { bundle.store.containsEntry("1.1.0", ZalraVioAsset("app.js", "000000")) })
    }

    @Test
    fun refusesARemoteManifestThatChangesABuiltInAsset() {
        publish("1.0.0", "index.html" to "<html>changed</html>")
        // The remote 1.0.0 manifest now differs from the built-in index.html, and refresh reports
        // that as an IntegrityError naming the path.
        val error = runBlocking { newBundle().refresh() }.error
        assertEquals(IntegrityError("远端与内置资源摘要不一致: index.html"), error)
    }

    @Test
    fun downloadsVerifiesActivatesAndServesANewerVersion() {
        val bundle = newBundle()
        // Refreshes while only 1.0.0 is published, before 1.1.0 appears.
        runBlocking { bundle.refresh() }
        publish("1.1.0", "index.html" to "<html><link href=\"app.css\">1.1.0</html>", "css/app.css" to "body{}")
        val result = runBlocking { bundle.checkForUpdate(true) } as UpdatedResult
        assertEquals("1.1.0", result.version)
        // Both published files, index.html and css/app.css, count as downloaded.
        assertEquals(2, result.downloadedAssets)
        assertEquals(result.failedAssets, emptyList<AssetFailure>())
        // The active file now names 1.1.0, so new sessions open on it.
        assertEquals("1.1.0", runBlocking { bundle.store.readActiveFile() })
        val holder = open(bundle)
        assertEquals("1.1.0", holder.session.version)
        assertEquals(200 to "<html><link href=\"app.css\">1.1.0</html>", holder.get("index.html"))
        assertEquals(200 to "body{}", holder.get("css/app.css"))
        // A second check finds the same version and downloads nothing.
        assertEquals(UpToDateResult("1.1.0"), runBlocking { bundle.checkForUpdate(true) })
    }

    @Test
    fun refusesAndReportsACorruptedAsset() {
        val bundle = newBundle()
        runBlocking { bundle.refresh() }
        publish("1.1.0", "index.html" to "1.1.0", "app.js" to "good")
        // The manifest is taken first, then the file changes under it.
        runBlocking { bundle.requestManifest(bundle.resolveVersion("1.1.0")) }
        publish("1.1.0", "app.js" to "tampered")
        val result = runBlocking { bundle.checkForUpdate(true) } as UpdatedResult
        // Only app.js fails; index.html still matches its digest.
        assertEquals(listOf("app.js"), result.failedAssets.map { it.path })
        assertTrue(result.failedAssets[0].error is IntegrityError)
        assertFalse(runBlocking { bundle.store.containsEntry("1.1.0", ZalraVioAsset("app.js", "000000")) })
        // A partial install is not activated.
        assertNull(runBlocking { bundle.store.readActiveFile() })
        // Nor does a check without download apply the version it could not activate.
        assertTrue(runBlocking { bundle.checkForUpdate(false) } is FailedResult)
        // A file the server lacks fails its download; once it is back, the next check installs it.
        File(published, "1.1.0/app.js").delete()
        assertEquals(listOf("app.js"), (runBlocking { bundle.checkForUpdate(true) } as UpdatedResult).failedAssets.map { it.path })
        // Lets the failed attempt's background work finish before the file is restored, so the two
        // cannot overlap.
        runBlocking { bundle.scope.coroutineContext.job.children.forEach { it.join() } }
        publish("1.1.0", "app.js" to "good")
        // The restored text matches the manifest digest taken earlier, so the install completes.
        assertEquals(emptyList<AssetFailure>(), (runBlocking { bundle.checkForUpdate(true) } as UpdatedResult).failedAssets)
    }

    @Test
    fun evictsAnOldVersionOnlyOnceNoSessionUsesIt() {
        val bundle = newBundle()
        // This session is opened before the update, so it holds 1.0.0.
        val old = open(bundle)
        assertEquals("1.0.0", old.session.version)
        publish("1.1.0", "index.html" to "1.1.0")
        runBlocking { bundle.checkForUpdate(true) }
        val current = open(bundle)
        assertEquals("1.1.0", current.session.version)
        // The old version is still in use by a session.
        assertEquals(PruneResult(emptyList(), 0, listOf("1.0.0")), runBlocking { bundle.lockedPageFetch() })
        old.session.close()
        // The sleep gives off-thread work from close time to finish, and idling the main looper
        // then runs whatever it posted.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        val pruned = runBlocking { bundle.lockedPageFetch() }
        assertEquals(listOf("1.0.0"), pruned.removedVersions)
        assertTrue(pruned.releasedBytes > 0)
        // Pruning 1.0.0 leaves the current session's files in place.
        assertEquals(200 to "1.1.0", current.get("index.html"))
    }

    @Test
    fun refreshLoopPicksUpANewerVersion() {
        val bundle = newBundle()
        // Registers the bundle with the harness under the "zalravio" name that the refresh loop
        // looks up.
        AppHarness(app).start("zalravio", bundle)
        // The loop starts once the first page (a session on the built-in version) has loaded.
        assertEquals("1.0.0", open(bundle).session.version)
        publish("1.1.0", "index.html" to "1.1.0")
        // Runs on Dispatchers.Default, apart from the test thread that waits below.
        val loop = CoroutineScope(Dispatchers.Default).launch(block = RefreshLoop(AutoInitStore(0), null))
        try {
            // Fails with a timeout if the state never reports 1.1.0 as active within 20 seconds.
            runBlocking { withTimeout(20_000) { bundle.state.first { it.activeVersion == "1.1.0" } } }
        } finally {
            // Cancelled in finally so the loop does not keep running into later tests.
            loop.cancel()
        }
        assertEquals("1.1.0", runBlocking { bundle.store.readActiveFile() })
    }

    @Test
    fun manifestParserRules() {
        // The input has a byte-order mark, a space after the comma, uppercase hex, CRLF line ends
        // and a blank line. The parser strips or skips each of these and stores the digests in
        // lowercase.
        val manifest = ManifestParser.parse("\uFEFFindex.html, 7EBF89\r\n\r\ncss/app.css,0a1b2c\n".toByteArray())
        assertEquals(listOf(ZalraVioAsset("index.html", "7ebf89"), ZalraVioAsset("css/app.css", "0a1b2c")), manifest.assets)
        // Each input must be refused: no index.html, a five-character digest, a duplicated path,
        // an extra comma, and a path that climbs with "..".
        for (bad in listOf("app.js,0a1b2c", "index.html,0a1b2", "index.html,0a1b2c\nindex.html,0a1b2c", "index.html,0a,1b2c", "../x,0a1b2c\nindex.html,0a1b2c")) {
            try {
                ManifestParser.parse(bad.toByteArray())
                // An AssertionError is not a ZalraVioException, so an input that parses cleanly
                // escapes the catch and fails the test.
                throw AssertionError("accepted: $bad")
            } catch (e: ZalraVioException) {
            }
        }
    }
}
