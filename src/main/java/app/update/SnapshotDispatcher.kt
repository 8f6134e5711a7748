/*
 * Turns a Ktor response into a PackageResponse of status code, headers as lists, and a
 * HeaderLookup over the body channel. It returns whatever the handler makes of it.
 */
package app.update

import app.support.HeaderLookup
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel

internal class SnapshotDispatcher(private val handler: UpdateHandler) {
    suspend operator fun invoke(response: HttpResponse): Any? {
        val channel = response.bodyAsChannel()
        val status = response.status.value
        val headers = response.headers.entries().associate { it.key to it.value.toList() }
        val headerLookup = HeaderLookup(response, channel)
        return handler.invoke(PackageResponse(status, headers, headerLookup))
    }
}
