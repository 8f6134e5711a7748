/*
 * Finds a DoH answer for one query by trying the public endpoints first, and custom endpoints only
 * after every public one returns null. Each attempt uses the shared budgetMs value and a
 * QueryCallback built on customFlag. The Ref parameters are outputs shared with the caller.
 * resultHolder receives the custom endpoint that answered with addresses, and doneFlag is set when
 * no endpoint answered.
 */
package app.dns

import app.dns2.DnsQuery
import app.util.toLogValue
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class EndpointResolver(
    private val resolver: DnsResolver,
    private val query: DnsQuery,
    private val context: TraceContext,
    private val budgetMs: Ref.LongRef,
    private val customFlag: Ref.BooleanRef,
    private val doneFlag: Ref.BooleanRef,
    private val resultHolder: Ref.ObjectRef<DohEndpoint>,
) {
    suspend fun resolve(): DnsAnswerSet? {
        val telemetry = resolver.telemetry
        // Deduplicating by url keeps the same endpoint from being queried twice.
        val publicEndpoints = resolver.sources.endpoints.distinctBy { it.url }
        // 前段：公共 DoH；任一端点返回结果即终止
        for (endpoint in publicEndpoints) {
            val answer = resolver.queryEndpoint(query, context, endpoint, "public", budgetMs.element, QueryCallback(customFlag, 0))
            if (answer != null) return answer
            telemetry.logEvent(context, "dns_endpoint_next", "endpoint" to endpoint.url.toLogValue(), "source" to "public")
        }
        // 后段：自定义端点兜底，仅当公共 DoH 全部未返回结果
        val custom = try {
            resolver.config.seedResolver?.buildServers().orEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure clears customFlag and leaves no custom candidates to try.
            customFlag.element = false
            telemetry.logEvent(context, "dns_custom_candidates_failure", "error" to e::class.simpleName)
            emptyList()
        }.distinctBy { it.url }.filter { candidate -> publicEndpoints.none { it.url == candidate.url } }.take(5)
        telemetry.logEvent(context, "dns_custom_candidates", "count" to custom.size)
        for (endpoint in custom) {
            val answer = resolver.queryEndpoint(query, context, endpoint, "custom", budgetMs.element, QueryCallback(customFlag, 1))
            if (answer != null) {
                // A non-null answer with no addresses is still returned, but it leaves
                // resultHolder unchanged.
                if (answer.addresses.isNotEmpty()) resultHolder.element = endpoint
                return answer
            }
            telemetry.logEvent(context, "dns_endpoint_next", "endpoint" to endpoint.url.toLogValue(), "source" to "custom")
        }
        // Reached only when every public and custom endpoint returned null.
        doneFlag.element = true
        return null
    }
}
