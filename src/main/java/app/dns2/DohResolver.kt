/*
 * Resolves hostnames over DNS-over-HTTPS, with an in-memory answer cache, coalescing of identical
 * concurrent queries and per-endpoint cooldowns. resolve checks the cache under the mutex; on a
 * miss it joins or creates one lazy shared worker per query. That worker runs queryEndpoints,
 * which tries endpoints in order, skips those cooling down and caches a successful answer.
 * answers, inFlight and cooldowns are read and changed only while holding mutex.
 */
package app.dns2

import app.clock.currentDate
import app.dns.DispatchFunction
import app.dns.DnsQueryLogContinuation
import app.dns.DohEndpoint
import app.dns.HttpClient
import app.dns.NetworkHeader
import app.dns.NetworkResponse
import app.http.parseHttpDate
import app.io.readBytesLimited
import app.net.headersOf
import com.google.android.gms.internal.measurement.D1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * ordered is deduplicated by URL, keeping the first occurrence, then cut to endpointLimit entries;
 * that order is the order queryEndpoints tries them in.
 */
internal class DohResolver(
    private val httpClient: HttpClient,
    ordered: List<DohEndpoint>,
    private val endpointLimit: Int,
    private val dispatcher: DispatchFunction,
    private val transport: DnsQueryLogContinuation
) {

    companion object {
        /**
         * Upper bound for any Retry-After cooldown, also used when a numeric value is too long to
         * fit a Long.
         */
        private const val MAX_RETRY_AFTER: Long = 300                // seconds
        private const val MAX_RESPONSE_BYTES = 65535

        /**
         * "120" gives 120s, "9999" gives 300s, and a digit string that overflows Long also gives
         * 300s. A date that fails to parse gives 30s. A date already in the past goes negative and
         * is clamped to zero.
         */
        private fun parseRetryAfter(raw: String?): Duration {
            val value = raw.orEmpty().trim()
            val delay = if (value.all { it in '0'..'9' } && value.isNotEmpty()) {
                val s = value.toLongOrNull() ?: MAX_RETRY_AFTER
                minOf(s, MAX_RETRY_AFTER).seconds
            } else {
                // Otherwise the header carries an HTTP date.
                runCatching {
                    (parseHttpDate(value).timestamp - currentDate().timestamp).milliseconds
                }.getOrDefault(30.seconds)
            }
            return delay.coerceIn(Duration.ZERO, MAX_RETRY_AFTER.seconds)
        }
    }

    // ——— fields ———

    private val endpoints: List<DohEndpoint> = ordered.distinctBy { it.url }.take(endpointLimit)
    private val mutex = Mutex()
    /**
     * Insertion order doubles as recency order, because a cache hit removes and re-inserts its
     * entry.
     */
    private val answers = LinkedHashMap<DnsQuery, CachedAnswer>()
    /**
     * One entry per query while at least one caller is waiting on it.
     */
    private val inFlight = LinkedHashMap<DnsQuery, InFlightRequest>()

    // Endpoint URL -> time mark until which the endpoint is cooling down.
    private val cooldowns = LinkedHashMap<String, TimeSource.Monotonic.ValueTimeMark>()
    /**
     * Handed to each InFlightRequest; nothing else here uses it.
     */
    private val lock = Any()

    // ——— init ———

    init {
        // Rejects an empty endpoint list or a non-positive limit with IllegalArgumentException.
        require(ordered.isNotEmpty() && endpointLimit > 0)
    }

    // ——— logic ———

    suspend fun resolve(hostname: String, type: DnsRecordType): List<DnsAddress> {
        // Captured so the shared worker can run in the caller's context elements without
        // inheriting its Job.
        val context = coroutineContext
        context.ensureActive()
        val query = DnsQuery(D1_2.w(hostname), type)
        var hit: List<DnsAddress>? = null
        var joined = false
        val flight = mutex.withLock {
            // Expired answers are purged on every lookup, so stale entries never count as hits.
            answers.entries.removeAll { it.value.isExpired() }
            val entry = answers.remove(query)
            if (entry != null) {
                // Re-insert so the iteration order follows recent use.
                answers[query] = entry
                hit = entry.addresses
                null
            } else {
                // Read before getOrPut so the event can tell a joined request from a newly started
                // one.
                joined = inFlight.containsKey(query)
                val request = inFlight.getOrPut(query) {
                    InFlightRequest(lock).also { created ->
                        created.worker = object : CoroutineScope {
                            // Dropping the Job keeps the worker off the caller's Job, so one
                            // cancelled caller does not cancel work other waiters share.
                            override val coroutineContext: CoroutineContext = context.minusKey(Job)
                        }.async(start = CoroutineStart.LAZY) {
                            // The outcome, success or failure, goes into result for every waiter,
                            // but only a success is cached.
                            created.result.complete(runCatching { queryEndpoints(query) }.onSuccess { mutex.withLock { answers[query] = CachedAnswer(it) } })
                        }
                    }
                }
                // Counted inside the lock so the finally block knows when the last waiter leaves.
                request.waiters++
                request
            }
        }
        if (flight == null) {
            emitEvent("dns_memory_hit", query)
            // hit is always set when the lock block returns null.
            return hit!!
        }
        try {
            // Starting a lazy job that is already running does nothing, so every waiter can call
            // this.
            flight.worker.start()
            emitEvent(if (joined) "dns_singleflight_join" else "dns_singleflight_start", query)
            // getOrThrow rethrows the worker's failure to each waiter.
            return flight.result.await().getOrThrow()
        } finally {
            // NonCancellable lets the decrement run even when this caller was cancelled while
            // awaiting.
            withContext(NonCancellable) {
                mutex.withLock {
                    flight.waiters--
                    if (flight.waiters <= 0 && inFlight[query] === flight) {
                        inFlight.remove(query)
                    }
                }
            }
        }
    }

    // Policy resolution never opens connections through an implicit bootstrap.
    private suspend fun send(
        url: String,
        headers: List<NetworkHeader>,
        body: ByteArray
    ): NetworkResponse = httpClient.send(url, headers, body)

    private suspend fun queryEndpoints(query: DnsQuery): List<DnsAddress> {
        var lastError: Throwable? = null
        for (endpoint in endpoints) {
            val url = endpoint.url
            val coolingDown = mutex.withLock {
                val until = cooldowns[url]
                if (until != null) {
                    // A negative elapsed time means the deadline is still in the future. Otherwise
                    // the expired cooldown is dropped.
                    if (until.elapsedNow().isNegative()) {
                        true
                    } else {
                        cooldowns.remove(url)
                        false
                    }
                } else {
                    false
                }
            }
            if (coolingDown) continue
            try {
                val response = send(
                    url,
                    headersOf(
                        NetworkHeader("Accept", "application/dns-message"),
                        NetworkHeader("Content-Type", "application/dns-message")
                    ),
                    DnsMessageCodec.buildQuery(query)
                )
                // Marked once the response arrives so the time spent reading and parsing is
                // subtracted from TTLs.
                val receivedAt = TimeSource.Monotonic.markNow()
                // Close the response only if its body was never handed off for reading.
                var bodyHandedOff = false
                try {
                    // After recording the cooldown, the status check below fails, so a 429 still
                    // moves on to the next endpoint.
                    if (response.status == 429) {
                        val until = TimeSource.Monotonic.markNow() + parseRetryAfter(response.header("Retry-After"))
                        mutex.withLock {
                            val current = cooldowns[url]
                            // Keeps the later deadline. A current mark 10s ahead reads -10s, a new
                            // one 60s ahead reads -60s, so the new one replaces it.
                            if (current == null || current.elapsedNow() > until.elapsedNow()) {
                                cooldowns[url] = until
                            }
                        }
                    } else if (response.status in 400..499 && response.status != 408) {
                        throw DohRejectedException("DoH HTTP ${response.status}：请求被拒绝")
                    }
                    check(response.status == 200) { "DoH HTTP ${response.status}" }
                    // Parameters are dropped, so "application/dns-message; x=y" still matches.
                    val contentType = response.header("Content-Type").orEmpty()
                        .substringBefore(';').trim()
                    check(contentType.equals("application/dns-message", ignoreCase = true)) { "DoH 响应格式无效" }
                    // Set before reading, since readBytesLimited takes over the body and the
                    // finally block must not close it.
                    bodyHandedOff = true
                    val bytes = readBytesLimited(response.body, MAX_RESPONSE_BYTES)
                    val message = DnsMessageCodec.parseResponse(bytes, query)
                    // RCODE 3 (NXDOMAIN) is a valid empty answer, not an error.
                    if (message.rcode == 3) return emptyList()
                    if (message.rcode != 0) error("DoH DNS RCODE ${message.rcode}")
                    // A missing, unparsable or negative Age counts as 0.
                    val age = response.header("Age")?.trim()?.toLongOrNull()?.coerceAtLeast(0) ?: 0L
                    val elapsedSeconds = receivedAt.elapsedNow().inWholeSeconds.coerceAtLeast(0)
                    return message.addresses.map {
                        // A TTL of 300 with Age 100 and 2s elapsed gives 198. A TTL of 50 with Age
                        // 100 bottoms out at 0.
                        DnsAddress.withTtlSeconds(it, ((it.ttlSeconds - age).coerceAtLeast(0) - elapsedSeconds).coerceAtLeast(0))
                    }
                } finally {
                    if (!bodyHandedOff) response.close()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: DohRejectedException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
        }
        // lastError stays null when every endpoint was skipped for cooldown.
        throw IllegalStateException("所有可信 DoH 端点均不可用或处于冷却期", lastError)
    }

    /**
     * Lookup events go through transport. Cancellation still propagates, but any other exception
     * is swallowed.
     */
    private suspend fun emitEvent(name: String, query: DnsQuery) {
        try {
            (transport as suspend (String, DnsQuery) -> Unit)(name, query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Event reporting never fails a lookup.
        }
    }
}
