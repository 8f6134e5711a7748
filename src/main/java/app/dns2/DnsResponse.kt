package app.dns2

/**
 * A parsed DoH answer: the answer-section records, the addresses at the end of the CNAME chain, and the
 * negative TTL from a matching SOA (null when none applies).
 */
data class DnsResponse(
    val id: Int,
    val rcode: Int,
    val answers: List<Any>,
    val addresses: List<DnsAddress>,
    val negativeTtlSeconds: Long?,
)

/** An A or AAAA record of the answer section. */
data class AddressRecord(
    @JvmField val owner: String,
    @JvmField val ttl: Long,
    @JvmField val address: String,
    @JvmField val type: DnsRecordType,
)

/** A CNAME record of the answer section. */
data class CnameRecord(@JvmField val ttl: Long, @JvmField val owner: String, @JvmField val target: String)
