package app.dns2

/** The address record types the resolver asks for, with their DNS type codes. */
enum class DnsRecordType(@JvmField val code: Int) {
    A(1),
    AAAA(28),
}
