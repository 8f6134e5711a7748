/*
 * Runs a suspend block between start and end events whose names are built from eventName; for
 * example, eventName dns produces dns_start and then dns_end.
 */
package app.dns

import app.core.MultiplexDelegate
import kotlinx.coroutines.CancellationException

class TracedBlock<T : Any>(
    private val eventLogger: MultiplexDelegate,
    private val callContext: TraceContext,
    private val eventName: String,
    private vararg val attributes: Pair<String, Any?>,
    private val block: suspend (TraceContext) -> T,
) {
    suspend fun run(): T {
        // Only the start event carries the attributes.
        eventLogger.logEvent(callContext, "${eventName}_start", *attributes)
        return try {
            block(callContext).also {
                eventLogger.logEvent(callContext, "${eventName}_end")
            }
        } catch (error: CancellationException) {
            eventLogger.logEvent(callContext, "${eventName}_cancelled", "error" to error::class.simpleName)
            throw error
        } catch (error: Throwable) {
            eventLogger.logEvent(callContext, "${eventName}_failed", "error" to error::class.simpleName)
            throw error
        }
    }
}
