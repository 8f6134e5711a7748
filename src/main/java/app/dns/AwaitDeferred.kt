/*
 * Wraps a Deferred address list so callers can suspend on it through await.
 */
package app.dns

import app.dns2.DnsAddress
import kotlinx.coroutines.Deferred

internal class AwaitDeferred(private val deferred: Deferred<List<DnsAddress>>) {
    suspend fun await(): List<DnsAddress> = deferred.await()
}
