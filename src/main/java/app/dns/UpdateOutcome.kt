package app.dns

import app.dns2.DnsAddress
import app.dns2.DnsQuery
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The body of the "dns_query" span (DispatchFunction case 0): one query through the public and then the
 * custom endpoints, within the policy's overall time limit; the custom endpoint that answered is remembered.
 */
class UpdateOutcome(
    private val resolver: DnsResolver,
    private val query: DnsQuery,
    completion: Continuation<*>?,
) : suspend (TraceContext) -> List<DnsAddress> {
    override suspend fun invoke(trace: TraceContext): List<DnsAddress> {
        val budget = Ref.LongRef().apply { element = resolver.policy.totalTimeoutMillis }
        val custom = Ref.BooleanRef().apply { element = true }
        val exhausted = Ref.BooleanRef()
        val answeredBy = Ref.ObjectRef<DohEndpoint>()
        val answer = withTimeoutOrNull(budget.element) {
            EndpointResolver(resolver, query, trace, budget, custom, exhausted, answeredBy).resolve()
        } ?: throw IllegalStateException("DoH 端点均未返回结果")
        answeredBy.element?.let { resolver.config.seedResolver?.remember(it) }
        return answer.addresses
    }
}
