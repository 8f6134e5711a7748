/*
 * Resolves a host by racing an A lookup against an AAAA lookup in the caller's scope, then merges
 * both answers into one list of distinct address strings. Whichever lookup finishes first decides
 * how long to wait for the other. The wait is capped by config.familyWaitMs only when the first
 * answer is non-empty. The merged result is logged through telemetry, and an empty merge ends in
 * an exception.
 */
package app.dns

import app.dns2.DnsAddress
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AddressResolution(
    private val resolver: DnsResolver,
    private val context: TraceContext,
    private val host: String,
) {
    suspend fun resolve(scope: CoroutineScope): List<String> {
        val telemetry = resolver.telemetry
        // 并发起 A / AAAA 解析，先返回的一方为快端
        val aJob = scope.async { ARecordQuery(resolver, host).query() }
        val aaaaJob = scope.async { AaaaRecordQuery(resolver, host).query() }
        val firstDone: Pair<Any, List<DnsAddress>> = select {
            aJob.onAwait { aJob to it }
            aaaaJob.onAwait { aaaaJob to it }
        }
        val firstAnswer = firstDone.second
        // The identity check against the Deferred shows which family answered first, which the
        // ordering below depends on.
        val firstIsA = firstDone.first === aJob
        val slowerJob = if (firstIsA) aaaaJob else aJob
        val slowerAnswer: List<DnsAddress> = when {
            // 快端已返回但为空，直接等待慢端结果
            firstAnswer.isEmpty() -> slowerJob.await()
            // 快端返回非空：慢端若未完成，最多再等 familyWaitMs，超时则放弃
            slowerJob.isCompleted -> slowerJob.await()
            else -> {
                val slowerResult = withTimeoutOrNull(resolver.config.familyWaitMs.toDuration(DurationUnit.MILLISECONDS)) { slowerJob.await() }
                if (slowerResult == null) {
                    telemetry.logEvent(context, "dns_family_wait_expired", "wait_ms" to resolver.config.familyWaitMs)
                    // Cancelling stops the abandoned lookup so it does not keep running in the
                    // scope.
                    slowerJob.cancel()
                }
                slowerResult.orEmpty()
            }
        }
        // A 记录地址在前，AAAA 记录地址在后
        val addresses = (
            if (firstIsA) firstAnswer + slowerAnswer else slowerAnswer + firstAnswer
        ).map { it.address }.distinct()
        telemetry.logEvent(context, "dns_result", "addresses" to addresses, "count" to addresses.size)
        // Throws IllegalStateException when neither family produced an address, so callers never
        // get an empty list back.
        return addresses.ifEmpty { throw IllegalStateException("可信 DNS 未返回符合策略的地址，且无允许使用的历史地址或显式 host 兜底") }
    }
}
