/*
 * Builds the app pieces that the attribution tests call into. These are a lazily created HTTPS
 * NetworkClient, a cube registration that mirrors the app's start, and a page call that goes
 * through the real JS bridge on a SafeWebView. The page call then polls the main looper until the
 * bridge's success callback appears. Tests register their cubes with start before asking page for
 * their methods.
 */
package attribution

import android.app.Application
import android.os.Looper
import app.cube.Cube
import app.cube.CubeRegister
import app.cube.CubeRegistry
import app.dns.DnsResolver
import app.dns.DohEndpoint
import app.dns.NetworkClient
import app.dns.NetworkConfig
import app.dns.NetworkLogging
import app.dns2.AddressScope
import app.dns2.DnsEndpointHealthPolicy
import app.dns2.DnsMode
import app.dns2.DnsPolicy
import app.dns2.TemporaryFailure
import app.webview.SafeWebView
import app.webview.WebViewJsBridge
import files.FileSystems
import http.ClientBuilder
import http.HttpClient
import java.net.Proxy
import java.nio.file.Files
import log.ErrorText
import network.ClientFallback
import org.robolectric.Shadows.shadowOf
import store.StateStore
import support.SharedFunctions

/** The parts of the app's start these tests need: its HTTPS client (DoH to the stand-in), cube start and a page. */
class AppHarness(private val app: Application) {
    /**
     * Lazy, so the temp directory and clients are made only on first use, and once per harness.
     */
    val httpsClient: NetworkClient by lazy {
        // Each harness gets its own temp directory, so the DNS state store starts empty.
        val dir = Files.createTempDirectory("cube-dns").toString()
        // The policy's state store lives in that directory under the cube-dns-cache-v1 name.
        val policy = DnsPolicy(
            AddressScope.PUBLIC, emptyMap<String, AddressScope>(), null,
            StateStore(SharedFunctions.toPath(dir), FileSystems.system, "cube-dns-cache-v1"),
            "app-api-fallback-v1:default", emptyMap<String, List<String>>(), null, 2000L, 16000L, 256, 50L,
            DnsMode.UNIQUE, emptyMap<String, DnsMode>(), DnsEndpointHealthPolicy(), TemporaryFailure(),
        )
        // The config lists two public DoH endpoints and wraps the policy.
        val config = NetworkConfig(
            listOf(DohEndpoint.CLOUDFLARE, DohEndpoint.GOOGLE), 30000L, 10000L, 5, 30000L, null, null, policy,
            NetworkLogging(ErrorText(13)),
        )
        val builder = ClientBuilder()
        builder.proxy = Proxy.NO_PROXY
        builder.dns = SharedFunctions(3)
        val base = HttpClient(builder)
        // The client built without a resolver serves as the resolver's fallback. It is also passed
        // again to the client that is returned, which resolves names through DnsResolver.
        val normal = NetworkClient(base, base, config, null, null)
        NetworkClient(base, base, config, DnsResolver(config, ClientFallback(normal, null, 0)), normal)
    }

    /** Registers, attaches and marks a cube ready, as the app's start does. */
    fun start(name: String, cube: Cube) {
        CubeRegistry.application = app
        // CubeRegistry is static and outlives each test. Any cube left under this name is removed
        // from both maps before the new one is registered.
        CubeRegistry.cubeContainer.cubesByName.remove(name)?.let { CubeRegistry.cubeContainer.cubesByClass.values.remove(it) }
        CubeRegister(CubeRegistry.cubeContainer).registerCube(name, cube)
        cube.attach(app)
        cube.markInitialized()
    }

    /** Calls a bridge method as the page does (through AppBridgeNative) and returns the JSON answer. */
    fun page(method: String, params: String? = null): String {
        // A new WebView per call, so lastEvaluatedJavascript can only hold this call's script.
        val webView = SafeWebView(app, 0)
        WebViewJsBridge().attach(webView)
        val native = shadowOf(webView).getJavascriptInterface("AppBridgeNative")
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .invoke(native, method, params, "cb_1")
        // Captures the JSON argument of the cb_1 success callback. DOT_MATCHES_ALL lets that
        // answer span lines.
        val done = Regex("""window\["AppBridge"]\.onSuccess\("cb_1", (.*)\);""", RegexOption.DOT_MATCHES_ALL)
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling runs the main-thread posts that deliver the answer. The call may finish
            // later, hence the poll every 5 ms until 20 s have passed.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastEvaluatedJavascript?.let { js -> done.find(js)?.let { return it.groupValues[1] } }
            check(System.currentTimeMillis() < end) { "no answer to $method: ${shadowOf(webView).lastEvaluatedJavascript}" }
            Thread.sleep(5)
        }
    }
}
