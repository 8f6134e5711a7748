package app.network

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** The okhttp Callback (kind 14) that resumes a call's coroutine; a failed call leaves the active set. */
class ServerClient(
    val kind: Int,
    private val activeCalls: MutableSet<Call>,
    private val continuation: CancellableContinuation<Response>,
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response) { _, value, _ -> value.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        activeCalls.remove(call)
        continuation.resumeWithException(e)
    }
}
