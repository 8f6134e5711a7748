/*
 * Wraps an OkHttp call and its response as a DohConnection whose send fills a caller buffer with
 * body bytes, counted against an optional cap. Reads run one at a time under the mutex and go
 * through readBody on the IO dispatcher. End of stream or any failure removes the call from the
 * shared activeCalls set and closes the response.
 */
package app.dns

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Call
import okhttp3.Response
import java.util.concurrent.atomic.AtomicBoolean

// Reads a response body with an optional byte limit; reads are serialized by a mutex.
internal class LimitedResponseBody(
    internal val call: Call,
    private val response: Response,
    private val contentLength: Long?,
    private val activeCalls: MutableSet<Call>
) : DohConnection {
    internal val stream = response.body?.source()?.inputStream()
    private val closed = AtomicBoolean(false)
    private val readLock = Mutex()
    private var bytesRead = 0L
    private var endOfStream = false

    override suspend fun send(
        buffer: ByteArray,
        offset: Int,
        length: Int
    ): Int {
        return readLock.withLock {
            // Written as buffer.size - length so offset + length cannot overflow; size 10, offset
            // 8, length 3 fails.
            require(offset >= 0 && length >= 0 && offset <= buffer.size - length)
            check(!closed.get()) { "响应体已关闭" }
            if (length == 0) return@withLock 0
            // After end of stream, later reads return -1 without touching the already closed
            // response.
            if (endOfStream) return@withLock -1

            try {
                val readCount = readBody(buffer, offset, length)
                if (readCount > 0) {
                    // Checked before adding so the running total cannot wrap past Long.MAX_VALUE.
                    check(bytesRead <= Long.MAX_VALUE - readCount) { "响应长度溢出" }
                    bytesRead += readCount
                    // The cap is checked after the read, so a cap of 100 passes reads of 80 then
                    // throws when a read of 30 brings the total to 110.
                    if (contentLength != null && bytesRead > contentLength) {
                        throw IllegalStateException("响应体超过限制")
                    }
                } else if (readCount < 0) {
                    endOfStream = true
                    activeCalls.remove(call)
                    response.close()
                }
                readCount
            } catch (error: Throwable) {
                close()
                throw error
            }
        }
    }

    override fun close() {
        // compareAndSet lets only the first close, whether from send's catch or a caller, run the
        // cleanup.
        if (closed.compareAndSet(false, true)) {
            activeCalls.remove(call)
            call.cancel()
            response.close()
        }
    }
}
