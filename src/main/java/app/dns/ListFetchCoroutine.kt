/*
 * Executes the request with the given address list and stores the response in the shared holder
 * before returning it, so a caller can close it later.
 */
package app.dns

import kotlin.jvm.internal.Ref

class ListFetchCoroutine(
    private val client: NetworkClient,
    private val request: NetworkRequest,
    private val scope: TraceContext,
    private val addresses: List<String>?,
    private val holder: Ref.ObjectRef<NetworkResponse?>,
) {
    suspend fun run(): NetworkResponse {
        return client.executeRequest(request, scope, addresses).also { holder.element = it }
    }
}
