/*
 * Marks the cached rows for one host whose address matches a given address, then persists the
 * cache. Entries are first loaded from the supplied endpoints into resolver.cache. Every key for
 * the host is then rewritten, and the same endpoints are passed to storeEntries, so loading must
 * come before the edit and storing after it. hitCounter is shared by reference and counts the
 * matched rows.
 */
package app.dns

import app.dns2.StoredDnsAddress
import com.google.android.gms.internal.measurement.K1_2
import kotlin.jvm.internal.Ref

internal class CacheRefresher(
    private val resolver: DnsResolver,
    private val host: String,
    private val address: String,
    private val hitCounter: Ref.IntRef,
) {
    suspend fun refresh(input: List<DohEndpoint>) {
        resolver.loadEntries(input)
        resolver.cache.keys.filter { it.host == host }.forEach { key ->
            val rows = mutableListOf<StoredDnsAddress>()
            resolver.cache.getValue(key).forEach { row ->
                val normalized =
                    if (K1_2.w(row.address)!!.contentEquals(K1_2.w(address)) && (row.successAt > 0 || row.expiresAt > resolver.nowMillis())) {
                        hitCounter.element++
                        StoredDnsAddress(
                            row.host,
                            row.type,
                            row.address,
                            row.storedAt,
                            row.expiresAt,
                            row.storedAt,
                        )
                    } else {
                        row
                    }
                rows.add(normalized)
            }
            // Replacing the whole list for each key keeps the original row order.
            resolver.cache[key] = rows
        }
        resolver.storeEntries(input)
    }
}
