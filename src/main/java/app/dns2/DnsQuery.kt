package app.dns2

/** One DNS question: a normalised host name and the record type asked for. */
data class DnsQuery(@JvmField val host: String, @JvmField val type: DnsRecordType)
