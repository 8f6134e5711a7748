/*
 * Drives the HTTPS client through DNS over HTTPS against a local server whose /dns-query handler
 * can fail chosen hosts. The tests cover endpoint order, fallback on 503, the Retry-After skip
 * after a 429, the on-disk address cache, seed servers, refusal of bad endpoints and non-public
 * addresses, and the fallback values of the IP lookup. State files live in a temporary directory
 * shared by every client a test builds, which is how a restart is simulated.
 */
package app.dns

import android.app.Application
import app.cache.CacheStore
import app.device2.DohHttpClient
import app.device2.IpData
import app.device2.IpQuery
import app.dns2.AddressScope
import app.dns2.DnsEndpointHealthPolicy
import app.dns2.DnsMode
import app.dns2.DnsPolicy
import app.dns2.DohSeedResolver
import app.dns2.TemporaryFailure
import app.io.readBytesLimited
import files.FileSystems
import http.ClientBuilder
import http.HttpClient
import java.io.IOException
import java.net.Proxy
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import log.ErrorText
import network.ClientFallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DohService
import standin.StandInServer
import store.StateStore
import support.SharedFunctions

/** The app's network stack, built as MainApplication builds it, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStackTest {
    private lateinit var server: StandInServer
    /**
     * Records the Host of each DoH query in arrival order; it is thread-safe because queries
     * arrive on server threads.
     */
    private val dohHosts = CopyOnWriteArrayList<String>()
    /**
     * Hosts in this set get a 503 from the DoH handler.
     */
    private val down = ConcurrentHashMap.newKeySet<String>()
    /**
     * Hosts in this set get a 429 with Retry-After of 120 seconds.
     */
    private val limited = ConcurrentHashMap.newKeySet<String>()
    /**
     * Both the address cache file and the seed state file are written here, so later clients in
     * the same test find them.
     */
    private val dir: Path = Files.createTempDirectory("cube-dns")

    @Before
    fun start() {
        server = StandInServer.start().useSetting()
        val doh = DohService()
        server.register("/dns-query") { ex ->
            val host = ex.header("Host").substringBefore(':')
            dohHosts += host
            when (host) {
                in down -> ex.respond(503, "text/plain", "down")
                in limited -> ex.setHeader("Retry-After", "120").respond(429, "text/plain", "slow down")
                else -> doh.handle(ex)
            }
        }
    }

    @After
    fun stop() = server.close()

    /**
     * Each call opens a fresh StateStore over the same file, which is how a later client sees what
     * an earlier one wrote.
     */
    private fun store(name: String) = StateStore(SharedFunctions.toPath(dir.toString()), FileSystems.system, name)

    /**
     * Builds the client that resolves names through DoH. Seed servers, which keep their state in
     * their own file, are added only when seeds is given. The address cache defaults to the
     * on-disk file.
     */
    private fun httpsClient(seeds: List<String>? = null, cache: CacheStore = store("cube-dns-cache-v1")): NetworkClient {
        val policy = DnsPolicy(
            AddressScope.PUBLIC, emptyMap<String, AddressScope>(),
            seeds?.let { DohSeedResolver(it, store("cube-md5-doh-state-v1")) }, cache,
            "app-api-fallback-v1:default", emptyMap<String, List<String>>(), null, 2000L, 16000L, 256, 50L,
            DnsMode.UNIQUE, emptyMap<String, DnsMode>(), DnsEndpointHealthPolicy(), TemporaryFailure(),
        )
        // Cloudflare is listed before Google, which fixes the order in which endpoints are tried.
        val config = NetworkConfig(
            listOf(DohEndpoint.CLOUDFLARE, DohEndpoint.GOOGLE), 30000L, 10000L, 5, 30000L, null, null, policy,
            NetworkLogging(ErrorText(13)),
        )
        val builder = ClientBuilder()
        // No proxy and no redirects, so each request goes straight to the local server and a
        // redirect cannot hide the response status.
        builder.proxy = Proxy.NO_PROXY
        builder.followRedirects = false
        builder.dns = SharedFunctions(3)
        val base = HttpClient(builder)
        // A plain client without a resolver carries the DoH queries themselves, passed to
        // DnsResolver through ClientFallback with no fallback client; the returned client resolves
        // its own hosts through that resolver.
        val normal = NetworkClient(base, base, config, null, null)
        return NetworkClient(base, base, config, DnsResolver(config, ClientFallback(normal, null, 0)), normal)
    }

    /**
     * Asserts a 200 status and reads at most 64 KiB of the body as text; use closes the response.
     */
    private suspend fun NetworkClient.ipLookup(host: String = "ip-lookup.example"): String =
        traceRequest(NetworkRequest("https://$host/api/getipaddress")).use {
            assertEquals(200, it.status)
            it.body.readBytesLimited(65536).decodeToString()
        }

    @Test
    fun resolvesOverDohAndMakesThePinnedRequest(): Unit = runBlocking {
        assertEquals("""{"ipAddress":"127.0.0.1","ipCountry":"ZZ"}""", httpsClient().ipLookup())
        // The first DoH query goes to the first listed endpoint.
        assertEquals("cloudflare-dns.com", dohHosts.first())
    }

    @Test
    fun fallsBackToTheNextEndpointWhenOneFailsAndRespectsRetryAfter(): Unit = runBlocking {
        down += "cloudflare-dns.com"
        val client = httpsClient()
        client.ipLookup()
        // Cloudflare answers 503, so the same lookup goes on to Google; distinct keeps one entry
        // per host.
        assertEquals(listOf("cloudflare-dns.com", "dns.google"), dohHosts.distinct())
        // A 429 sends the next queries straight to the other endpoint until Retry-After has passed.
        down.clear()
        // This lookup hits Cloudflare, gets the 429, and starts the Retry-After window.
        limited += "cloudflare-dns.com"
        client.ipLookup("api.acme.example")
        dohHosts.clear()
        client.ipLookup("gateway.example")
        // Within the 120-second window Cloudflare is skipped, so only Google is queried.
        assertEquals(listOf("dns.google"), dohHosts.distinct())
    }

    @Test
    fun remembersAddressesOnDiskAndUsesThemAfterARestart(): Unit = runBlocking {
        httpsClient().ipLookup()
        // The resolved host is written to the cache file.
        assertTrue(Files.readString(dir.resolve("cube-dns-cache-v1")).contains("ip-lookup.example"))
        // A read that fails once at the next start leaves the remembered rows on disk.
        val disk = store("cube-dns-cache-v1")
        var reads = 0
        // The first read throws; later reads delegate to the real file.
        httpsClient(cache = object : CacheStore by disk {
            override suspend fun read() = if (reads++ == 0) throw IOException("busy") else disk.read()
        }).ipLookup("gateway.example")
        // Both hosts are on disk, so the failed first read did not drop the earlier row when the
        // new one was written.
        assertTrue(Files.readString(dir.resolve("cube-dns-cache-v1")).let { "ip-lookup.example" in it && "gateway.example" in it })
        // Next start: every DoH endpoint is down, the remembered address still serves.
        down += listOf("cloudflare-dns.com", "dns.google")
        // All endpoints fail, but the cached address still lets the request through.
        httpsClient().ipLookup()
        down.clear()
        dohHosts.clear()
        Files.delete(dir.resolve("cube-dns-cache-v1"))
        down += listOf("cloudflare-dns.com", "dns.google")
        // With no cache file and no endpoint answering, the lookup fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { httpsClient().ipLookup() } }
    }

    @Test
    fun asksTheSeedServersWhenThePublicOnesFail(): Unit = runBlocking {
        down += listOf("cloudflare-dns.com", "dns.google", "203.0.113.1")
        httpsClient(listOf("203.0.113.1", "203.0.113.2")).ipLookup()
        assertTrue(dohHosts.containsAll(listOf("203.0.113.1", "203.0.113.2")))
        // The seed that answered is kept, and tried first at the next start.
        assertTrue(Files.readString(dir.resolve("cube-md5-doh-state-v1")).contains("203.0.113.2"))
        dohHosts.clear()
        httpsClient(listOf("203.0.113.1", "203.0.113.2")).ipLookup()
        // After a restart the working seed is asked before the one that failed.
        assertEquals("203.0.113.2", dohHosts.first { it.startsWith("203.") })
    }

    @Test
    fun refusesBadEndpointsAndNonPublicAddressesEvenWithTheSetting(): Unit = runBlocking {
        // Returns the message of the IllegalArgumentException that block must throw.
        fun refused(block: () -> Unit) = assertThrows(IllegalArgumentException::class.java, block).message
        // Refused in turn: a plain-HTTP endpoint, a private bootstrap address, a private snapshot
        // bootstrap, a loopback IPv6 target, and a plain-HTTP request through the client.
        assertEquals("DoH 必须使用无凭证的 HTTPS", refused { DohEndpoint("http://dns.example/dns-query", listOf("1.1.1.1")) })
        assertEquals("DoH 必须提供合法公网 bootstrap 地址", refused { DohEndpoint("https://dns.example/dns-query", listOf("10.0.0.1")) })
        assertEquals("bootstrap 必须是公网 IP 字面量", refused { SnapshotDnsResolver("dns.example", listOf("192.168.1.1")) })
        val client = httpsClient()
        assertEquals("不允许连接非公网地址", refused { runBlocking { client.traceRequest(NetworkRequest("https://[::1]/")) } })
        assertEquals("原生 DoH Client 只允许 HTTPS", refused { runBlocking { client.traceRequest(NetworkRequest("http://ip-lookup.example/")) } })
    }
    @Test
    fun ipLookupParsesTheAnswerAndFallsBackToUnknown(): Unit = runBlocking {
        assertEquals(IpData("127.0.0.1", "ZZ"), IpQuery.queryIpInfo(DohHttpClient(httpsClient())))
        // Once the lookup returns 500, queryIpInfo yields "unknown" for both fields instead of
        // throwing.
        server.register("/api/getipaddress") { it.respond(500, "text/plain", "broken") }
        assertEquals(IpData("unknown", "unknown"), IpQuery.queryIpInfo(DohHttpClient(httpsClient())))
    }
}
