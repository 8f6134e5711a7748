package app.dns2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/** A remembered DoH answer; it expires when the smallest address TTL has passed. */
internal class CachedAnswer(val addresses: List<DnsAddress>) {
    private val expiresAt = TimeSource.Monotonic.markNow() + (addresses.minOfOrNull { it.ttlSeconds } ?: 0L).seconds

    fun isExpired(): Boolean = addresses.isEmpty() || expiresAt.hasPassedNow()
}

/** One query in flight: its worker, its shared result and how many callers wait on it. */
internal class InFlightRequest(val lock: Any) {
    lateinit var worker: Deferred<Unit>
    val result = CompletableDeferred<Result<List<DnsAddress>>>()
    var waiters = 0
}

/** A DoH endpoint refused the request (4xx other than 408 and 429): no other endpoint is tried. */
class DohRejectedException(message: String) : IllegalStateException(message)

/** The policy for a temporary DoH failure: stored addresses past their TTL stand in (within the policy's maxStaleMillis). */
class TemporaryFailure {
    override fun equals(other: Any?) = other is TemporaryFailure

    override fun hashCode() = 0
}

/** Cloudflare's published address ranges, for hosts whose scope is CF_ONLY. */
object CfAddressPrefixes {
    @JvmField
    val prefixes: java.util.ArrayList<W6.k_2> = arrayListOf(
        "173.245.48.0/20", "103.21.244.0/22", "103.22.200.0/22", "103.31.4.0/22", "141.101.64.0/18",
        "108.162.192.0/18", "190.93.240.0/20", "188.114.96.0/20", "197.234.240.0/22", "198.41.128.0/17",
        "162.158.0.0/15", "104.16.0.0/13", "104.24.0.0/14", "172.64.0.0/13", "131.0.72.0/22",
        "2400:cb00::/32", "2606:4700::/32", "2803:f800::/32", "2405:b500::/32", "2405:8100::/32",
        "2a06:98c0::/29", "2c0f:f248::/32",
    ).mapTo(java.util.ArrayList()) {
        com.google.android.gms.internal.measurement.K1_2.w(it.substringBefore('/'))!!.let { net -> W6.k_2(net, it.substringAfter('/').toInt()) }
    }
}
