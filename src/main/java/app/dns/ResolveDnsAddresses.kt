/*
 * Turns a hostname into a list of address strings. When K1_2.o accepts the hostname, the settings
 * filter decides whether it is allowed, and LiteralParser parses it without a query. Otherwise the
 * mode chooses either an A or AAAA lookup through the DoH resolver, or AddressResolution. Each
 * stage logs an event through the resolver's event logger.
 */
package app.dns

import app.address.LiteralParser
import app.dns2.DnsAddress
import app.dns2.DnsMode
import app.dns2.DnsRecordType
import com.google.android.gms.internal.measurement.K1_2
import kotlinx.coroutines.coroutineScope

class ResolveDnsAddresses(
    private val hostname: String,
    private val resolver: DnsResolver,
    private val hostKey: String,
) {
    suspend fun run(scope: TraceContext): List<String> {
        if (K1_2.o(hostname)) {
            val allowed = resolver.dnsSettings.filter.isAllowed(hostname)
            resolver.eventLogger.logEvent(scope, "dns_literal", "address" to hostname, "allowed" to allowed)
            // The dns_literal event is logged before the throw, so a refused address is recorded.
            if (!allowed) {
                throw IllegalArgumentException("目标 IP 不符合地址策略")
            }
            return LiteralParser.parse(hostname)
        }

        // A per-host override keyed by hostKey, not by hostname, takes precedence over the default
        // mode.
        val mode = resolver.modeOverrides[hostKey] ?: resolver.dnsSettings.defaultMode
        resolver.eventLogger.logEvent(scope, "dns_query_mode", "mode" to mode)

        val recordType = when (mode) {
            DnsMode.IPV4_ONLY -> DnsRecordType.A
            DnsMode.IPV6_ONLY -> DnsRecordType.AAAA
            DnsMode.AUTO_STRATEGY -> null
        }
        if (recordType == null) {
            // The automatic mode returns its own result without the result event below
            return coroutineScope { AddressResolution(resolver, scope, hostKey).resolve(this) }
        }

        // The query also uses hostKey rather than hostname.
        val answer = resolver.dohResolver.resolve(hostKey, recordType)

        val addresses = answer.map { it.address }.toList()

        resolver.eventLogger.logEvent(scope, "dns_result", "addresses" to addresses, "count" to addresses.size)

        // An empty answer is still logged with count 0 before the IllegalStateException is thrown.
        if (addresses.isEmpty()) {
            throw IllegalStateException("可信 DNS 未返回所配置地址族的可用地址")
        }
        return addresses
    }
}
