/*
 * Serves one session path: it asks the session's owner to handle the request with the session's
 * version, manifest and network mode, then turns the result into an ok or failure response
 * carrying a status code.
 */
package app.dortador

import app.http.Responses
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Answers one WebView request of a session with a WebResourceResponse (run blocking off the main thread). */
class ResponseMapper(
    private val owner: SessionHolder,
    private val path: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = map()

    private suspend fun map(): Any {
    val session = owner.session
    val request = ResourceRequest(path)
    // A closed session gets a Failure without calling serveRequest, and that Failure goes through
    // the same status mapping as any other.
    val result = if (session.closed) {
        Failure(SessionClosedError())
    } else {
        session.owner.serveRequest(
            version = session.version,
            manifest = session.manifest,
            mode = session.networkMode,
            request = request
        )
    }

    // Hit and Network both become ok responses, NotFound becomes 404 and Rejected becomes 400; any
    // other result type becomes a bare 500 with no message.
    return when(result){
        is Hit -> Responses.ok(result.response)
        is Network -> Responses.ok(result.response)
        is NotFound -> Responses.failure("ZalraVio \u8d44\u6e90\u4e0d\u5b58\u5728: ${result.path}", 404)
        is Rejected -> Responses.failure(result.error.message, 400)
        is Failure -> {
            // Only an HttpError supplies its own status; every other error defaults to 500.
            val statusCode = result.error.let {
                it as? HttpError
            }?.statusCode ?: 500
            // Statuses outside 400..599 become 500; e.g. an HttpError carrying 302 maps to 500,
            // while 503 is kept.
            Responses.failure(
                message = result.error.message,
                statusCode = if(statusCode in 400..<600) statusCode else 500
            )
        }
        else -> Responses.failure(null, 500)
    }
}
}
