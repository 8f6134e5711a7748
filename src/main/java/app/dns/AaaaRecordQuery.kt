/*
 * Looks up AAAA records for one hostname through the resolver's dohResolver and returns that list
 * unchanged.
 */
package app.dns

import app.dns2.DnsAddress
import app.dns2.DnsRecordType

internal class AaaaRecordQuery(
    private val resolver: DnsResolver,
    private val hostname: String,
) {
    suspend fun query(): List<DnsAddress> = resolver.dohResolver.resolve(hostname, DnsRecordType.AAAA)
}
