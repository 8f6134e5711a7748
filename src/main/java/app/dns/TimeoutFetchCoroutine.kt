/*
 * Runs one request within the client's requestTimeoutMillis, after refusing to start when the
 * client's closed flag is set.
 */
package app.dns

import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

class TimeoutFetchCoroutine(
    private val client: NetworkClient,
    private val request: NetworkRequest,
    private val scope: TraceContext,
) {
    suspend fun run(): NetworkResponse {
        // Keeps a response that arrived before a failure so it can be closed
        val holder = Ref.ObjectRef<NetworkResponse?>()
        try {
            // The IllegalStateException from check is rethrown by the catch below while the holder
            // is still empty.
            check(!client.closed.get()) { "NetworkClient 已关闭" }
            val timeoutMs = client.config.requestTimeoutMillis
            return withTimeout(timeoutMs.milliseconds) {
                 StoreResultCoroutine(client, request, scope, holder).run()
            }
        } catch (e: Throwable) {
            // If the timeout or another error arrives after a response was stored, that response
            // is closed before rethrowing.
            holder.element?.close()
            throw e
        }
    }
}
