/*
 * Executes the request with a null address list and records the response in the holder before
 * returning it.
 */
package app.dns

import kotlin.jvm.internal.Ref

class StoreResultCoroutine(
    private val client: NetworkClient,
    private val request: NetworkRequest,
    private val scope: TraceContext,
    private val holder: Ref.ObjectRef<NetworkResponse?>,
) {
    suspend fun run(): NetworkResponse {
        return client.executeRequest(request, scope, null).also { holder.element = it }
    }
}
