package app.dns2

/** Which address families a host is queried for. */
enum class DnsMode {
    IPV4_ONLY,
    IPV6_ONLY,
    AUTO_STRATEGY,
    ;

    companion object {
        /** The mode the app starts with: both families, raced. */
        @JvmField
        val UNIQUE = AUTO_STRATEGY
    }
}
