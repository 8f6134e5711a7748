/*
 * Turns a host into the addresses a connection may use and keeps a small persistent answer cache.
 * lookupSnapshot runs ResolveDnsAddresses under the policy's total time limit; on failure,
 * fallbackAddresses tries the dispatcher's custom query, then cached rows, then fixed policy
 * addresses. The result is filtered by the host's scope and stored through storeAnswer. The cache
 * map is loaded lazily by loadEntries and written back by storeEntries, which writes only after a
 * load has succeeded. Callers run both under cacheLock. send implements HttpClient for the
 * DohResolver instances built here, which receive this.
 */
package app.dns

import app.core.MultiplexDelegate
import app.dns2.AddressScope
import app.dns2.DnsAddress
import app.dns2.DnsMode
import app.dns2.DnsPolicy
import app.dns2.DnsQuery
import app.dns2.DnsRecordType
import app.dns2.DohResolver
import app.dns2.DohSeedResolver
import app.dns2.StoredDnsAddress
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.K1_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import network.ClientFallback

/** The addresses one endpoint answered. */
class DnsAnswerSet(val addresses: List<DnsAddress>)

/** Which pass asked an endpoint: 0 public, 1 custom; [customUsable] is cleared when a custom endpoint fails. */
class QueryCallback(val customUsable: Ref.BooleanRef, val source: Int)

/** The resolver's view of its policy. */
class ResolverSettings(policy: DnsPolicy) {
    val familyWaitMs = policy.addressFamilyWaitMillis
    val seedResolver: DohSeedResolver? = policy.endpointProvider
    val defaultMode: DnsMode = policy.queryMode
    /**
     * Only filter reads the policy again at each check; the other values are copied once, when the
     * settings object is built.
     */
    val filter = AddressFilter { policy.addressPolicy.isAddressAllowed(it) }
}

fun interface AddressFilter {
    fun isAllowed(address: String): Boolean
}

/**
 * Resolves host names for the pinned HTTPS client: the DoH answer (memory-cached by DohResolver), else the
 * custom seed servers, else the addresses remembered on disk, else the policy's fallback addresses; each
 * filtered by the host's address scope. Answers are remembered in the policy's cache store under its
 * namespace (at most maxCacheEntries rows).
 */
class DnsResolver(networkConfig: NetworkConfig, private val clientFallback: ClientFallback) : HttpClient {
    val sources = networkConfig
    val policy: DnsPolicy = networkConfig.dnsPolicy
    val config = ResolverSettings(policy)
    val dnsSettings get() = config
    @JvmField
    val delegate = MultiplexDelegate(7, networkConfig.logging)
    val telemetry get() = delegate
    val tracer get() = delegate
    val eventLogger get() = delegate

    /**
     * Entries whose value is not a DnsMode are dropped, keys pass through D1_2.w, and when two
     * keys map to the same result the later entry wins, as associate keeps the last.
     */
    @Suppress("UNCHECKED_CAST")
    val modeOverrides: Map<String, DnsMode> = (policy.hostQueryModes as Map<Any?, Any?>).entries
        .filter { it.value is DnsMode }.associate { D1_2.w(it.key as String) to it.value as DnsMode }

    /**
     * The same dispatcher goes to every DohResolver built here and is also called directly by
     * fallbackAddresses as a suspend (DnsQuery) -> List<DnsAddress>.
     */
    private val dispatcher = DispatchFunction(2, this, DnsResolver::class.java, "query", "query(Lapp/dns2/DnsQuery;)Ljava/util/List;", 0, 0, 0)
    private val transport = DnsQueryLogContinuation(this, null)
    internal val dohResolver = DohResolver(this, networkConfig.endpoints, networkConfig.endpoints.size, dispatcher, transport)

    /** Remembered rows per host. */
    val cache = LinkedHashMap<CacheKey, List<StoredDnsAddress>>()
    /**
     * The kotlinx Mutex is not reentrant, so storeAnswer, fallbackAddresses and rememberAddress
     * take it, and loadEntries and storeEntries must not lock it themselves.
     */
    private val cacheLock = Mutex()
    private var loaded = false
    /**
     * Keyed by endpoint URL and guarded by synchronized(health), because its updates never
     * suspend.
     */
    private val health = HashMap<String, EndpointHealth>()

    data class CacheKey(val host: String)

    private class EndpointHealth(var failures: Int = 0, var cooldownMillis: Long = 0, var until: Long = 0)

    fun nowMillis() = System.currentTimeMillis()

    /** The addresses a connection to [host] may use. */
    suspend fun lookupSnapshot(host: String, normalizedHost: String): List<String> {
        // A call with no TraceContext in its coroutine context gets a fresh root one.
        val trace = coroutineContext[TraceContext] ?: TraceContext(null)
        val scope = policy.hostAddressPolicies[normalizedHost] as? AddressScope ?: policy.addressPolicy
        val resolved = try {
            withTimeoutOrNull(policy.totalTimeoutMillis) {
                ResolveDnsAddresses(normalizedHost, this@DnsResolver, normalizedHost).run(trace as TraceContext)
            } ?: throw java.io.InterruptedIOException("DoH lookup timed out")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            telemetry.logEvent(trace, "dns_public_failure", "error" to e::class.simpleName)
            // The timeout's InterruptedIOException lands here too; when no fallback has addresses,
            // the original error propagates.
            fallbackAddresses(normalizedHost, trace) ?: throw e
        }
        val allowed = resolved.filter { scope.isAddressAllowed(it) }
        telemetry.logEvent(trace, "dns_snapshot", "addresses" to allowed, "scope" to scope)
        // Throws IllegalStateException when the scope filter leaves nothing, so an empty answer is
        // never stored.
        check(allowed.isNotEmpty()) { "可信 DNS 未返回符合策略的地址" }
        storeAnswer(normalizedHost, allowed)
        return allowed
    }

    /** Custom endpoints, then remembered addresses, then the policy's fallback addresses; null when none. */
    private suspend fun fallbackAddresses(host: String, trace: CallScope): List<String>? {
        val custom = try {
            @Suppress("UNCHECKED_CAST")
            (dispatcher as suspend (DnsQuery) -> List<DnsAddress>)(DnsQuery(host, DnsRecordType.A)).map { it.address }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        if (custom.isNotEmpty()) return custom
        val stale = policy.maxStaleMillis
        // A row is kept only when temporaryFailure is set and, if maxStaleMillis is set, the row
        // expired no more than that long ago; with 60000, a row expired 30000 ms ago passes, and
        // one 90000 ms ago does not.
        val remembered = cacheLock.withLock {
            loadEntries(sources.endpoints)
            cache[CacheKey(host)].orEmpty()
                .filter { policy.temporaryFailure != null && (stale == null || nowMillis() - it.expiresAt <= stale) }
                .map { it.address }
        }
        if (remembered.isNotEmpty()) {
            telemetry.logEvent(trace, "dns_remembered", "count" to remembered.size)
            return remembered
        }
        // An empty fallback list counts as none, so the caller rethrows.
        @Suppress("UNCHECKED_CAST")
        return (policy.fallbackAddresses[host] as List<String>?)?.takeIf { it.isNotEmpty() }
    }

    /**
     * Removing before putting moves the host to the end of the LinkedHashMap's order, and
     * storeEntries keeps the tail of that order, so recently answered hosts survive trimming.
     */
    private suspend fun storeAnswer(host: String, addresses: List<String>) = cacheLock.withLock {
        loadEntries(sources.endpoints)
        val now = nowMillis()
        // Rows expire after maxStaleMillis, or after one day (86,400,000 ms) when it is unset;
        // successAt starts at 0.
        val keep = policy.maxStaleMillis ?: 86_400_000L
        cache.remove(CacheKey(host))
        cache[CacheKey(host)] = addresses.map {
            // An address containing ':' is stored as AAAA and any other as A.
            StoredDnsAddress(host, if (':' in it) DnsRecordType.AAAA else DnsRecordType.A, it, now, now + keep, 0L)
        }
        storeEntries(sources.endpoints)
    }

    /** Marks [ip] as one a connection to [host] really used. */
    suspend fun rememberAddress(host: String, ip: String) {
        if (!K1_2.o(host)) cacheLock.withLock { CacheRefresher(this, D1_2.w(host), ip, Ref.IntRef()).refresh(sources.endpoints) }
    }

    /** Reads the remembered rows once, from the policy's store; rows of another namespace are ignored. */
    suspend fun loadEntries(input: List<DohEndpoint>) {
        // loaded is set only after a read that did not throw, so a failing store is retried on the
        // next call, and until then storeEntries writes nothing.
        if (loaded) return
        val bytes = try {
            policy.cacheStore?.read()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        loaded = true
        if (bytes == null) return
        runCatching {
            val root = Json.parseToJsonElement(bytes.decodeToString()).jsonObject
            // A different namespace leaves the cache empty with loaded already true, so the next
            // storeEntries overwrites the stored rows; a malformed row stops the parse, and rows
            // read before it stay.
            if (root["namespace"]?.jsonPrimitive?.content != policy.cacheNamespace) return
            for (row in root["entries"]!!.jsonArray) {
                val o = row.jsonObject
                val stored = StoredDnsAddress(
                    o["host"]!!.jsonPrimitive.content, DnsRecordType.valueOf(o["type"]!!.jsonPrimitive.content),
                    o["address"]!!.jsonPrimitive.content, o["storedAt"]!!.jsonPrimitive.long,
                    o["expiresAt"]!!.jsonPrimitive.long, o["successAt"]!!.jsonPrimitive.long,
                )
                // Rows whose address fails K1_2.q are skipped, and rows for one host are appended
                // in file order.
                if (K1_2.q(stored.address)) cache[CacheKey(stored.host)] = cache[CacheKey(stored.host)].orEmpty() + stored
            }
        }
    }

    /** Writes the newest maxCacheEntries rows; an encoding past the store's 512 KiB is not written. */
    suspend fun storeEntries(input: List<DohEndpoint>) {
        if (!loaded) return
        // With a limit of 3 and hosts a (2 rows) then b (2 rows), takeLast keeps a's second row
        // and both of b's, dropping a's first.
        val rows = cache.values.flatten().takeLast(policy.maxCacheEntries)
        val json = buildJsonObject {
            put("namespace", JsonPrimitive(policy.cacheNamespace))
            put("entries", JsonArray(rows.map {
                buildJsonObject {
                    put("host", JsonPrimitive(it.host)); put("type", JsonPrimitive(it.type.name))
                    put("address", JsonPrimitive(it.address)); put("storedAt", JsonPrimitive(it.storedAt))
                    put("expiresAt", JsonPrimitive(it.expiresAt)); put("successAt", JsonPrimitive(it.successAt))
                }
            }))
        }.toString().encodeToByteArray()
        // An oversized encoding is skipped silently, which leaves the store's previous contents in
        // place.
        if (json.size <= 512 * 1024) policy.cacheStore?.write(json)
    }

    /**
     * One query to one endpoint, pinned to its bootstrap addresses, within min(endpoint limit, [budgetMs]);
     * null when it fails, times out or is cooling down after failures (DnsEndpointHealthPolicy).
     */
    suspend fun queryEndpoint(
        query: DnsQuery,
        trace: TraceContext,
        endpoint: DohEndpoint,
        source: String,
        budgetMs: Long,
        callback: QueryCallback,
    ): DnsAnswerSet? {
        val state = synchronized(health) { health.getOrPut(endpoint.url) { EndpointHealth() } }
        // An endpoint in cooldown is skipped without a query and without changing its failure
        // count.
        if (state.until > nowMillis()) {
            telemetry.logEvent(trace, "dns_endpoint_cooldown", "source" to source)
            return null
        }
        val answer = try {
            // At least 1 ms, because a zero or negative limit makes withTimeoutOrNull return null
            // at once.
            withTimeoutOrNull(minOf(policy.endpointTimeoutMillis, budgetMs).coerceAtLeast(1)) {
                // A fresh single-endpoint DohResolver, so only this endpoint is tried.
                DohResolver(this@DnsResolver, listOf(endpoint), 1, dispatcher, transport).resolve(query.host, query.type)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            telemetry.logEvent(trace, "dns_endpoint_failure", "source" to source, "error" to e::class.simpleName)
            null
        }
        synchronized(health) {
            if (answer != null) {
                state.failures = 0
                state.cooldownMillis = 0
            } else if (++state.failures >= FAILURE_THRESHOLD) {
                state.cooldownMillis = (state.cooldownMillis * 2).coerceIn(INITIAL_COOLDOWN, MAX_COOLDOWN)
                state.until = nowMillis() + state.cooldownMillis
            }
        }
        // A failed query in the custom pass (source 1) clears the caller's customUsable flag.
        if (answer == null && callback.source == 1) callback.customUsable.element = false
        return answer?.let { DnsAnswerSet(it) }
    }

    /** DohResolver's transport: a POST to the endpoint with that URL, pinned to its bootstrap addresses. */
    override suspend fun send(url: String, headers: List<NetworkHeader>, body: ByteArray): NetworkResponse {
        // Configured endpoints are searched first, then freshly built seed servers; an unknown URL
        // fails with IllegalStateException.
        val endpoint = sources.endpoints.firstOrNull { it.url == url }
            ?: config.seedResolver?.buildServers()?.firstOrNull { it.url == url }
            ?: error("unknown DoH endpoint")
        // A timeout is an endpoint failure (not a cancellation), so DohResolver moves on to the next endpoint.
        return withTimeoutOrNull(policy.endpointTimeoutMillis) {
            traceDohRequest(endpoint, NetworkRequest(url, "POST", headers, body), clientFallback.client)
        } ?: throw java.io.InterruptedIOException("DoH endpoint timed out")
    }

    private companion object {
        const val FAILURE_THRESHOLD = 2
        const val INITIAL_COOLDOWN = 30_000L
        const val MAX_COOLDOWN = 120_000L
    }
}
