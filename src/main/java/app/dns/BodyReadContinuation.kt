package app.dns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Blocking read on the IO dispatcher, at most 16 KiB per call; -1 when the response has no body.
internal suspend fun LimitedResponseBody.readBody(
    buffer: ByteArray,
    offset: Int,
    length: Int
): Int = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        // Cancelling the call ends the blocked read; the reading thread then closes the response.
        continuation.invokeOnCancellation { call.cancel() }
        try {
            // Each call reads at most 16384 bytes; a body without a stream reports -1, as at end
            // of stream.
            continuation.resume(stream?.read(buffer, offset, length.coerceAtMost(16384)) ?: -1)
        } catch (error: Exception) {
            continuation.resumeWithException(error)
        }
    }
}
