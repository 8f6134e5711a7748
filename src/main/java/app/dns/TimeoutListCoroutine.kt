/*
 * Runs a request with an address list within the client's requestTimeoutMillis, closing any
 * response already stored in the holder when the timeout or another error ends the call.
 */
package app.dns

import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

class TimeoutListCoroutine(
    private val client: NetworkClient,
    private val request: NetworkRequest,
    private val addresses: List<String>?,
) {
    suspend fun run(scope: TraceContext): NetworkResponse {
        // Keeps a response that arrived before a failure so it can be closed
        val holder = Ref.ObjectRef<NetworkResponse?>()
        try {
            val timeoutMs = client.config.requestTimeoutMillis
            // Unlike TimeoutFetchCoroutine, the client's closed flag is not checked before
            // starting.
            return withTimeout(timeoutMs.milliseconds) {
                return@withTimeout ListFetchCoroutine(client, request, scope, addresses, holder).run()
            }
        } catch (e: Throwable) {
            holder.element?.close()
            throw e
        }
    }
}
