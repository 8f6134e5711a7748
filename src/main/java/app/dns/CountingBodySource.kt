/*
 * Wraps a LimitedResponseBody so that positive counts returned by send are added to a shared byte
 * counter, and emits a terminal event through the event logger. The shared closed flag is flipped
 * by compareAndSet, so whichever of close, a negative read or a thrown error gets there first logs
 * body_closed, body_end, body_cancelled or body_failed with the running total, and later ones log
 * nothing.
 */
package app.dns

import app.core.MultiplexDelegate
import app.io.closeSource
import kotlinx.coroutines.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal class CountingBodySource(
    private val delegate: LimitedResponseBody,
    private val bytesRead: AtomicLong,
    private val closed: AtomicBoolean,
    private val eventLogger: MultiplexDelegate,
    private val callContext: CallScope,
) : DohConnection {
    override fun close() {
        try {
            delegate.closeSource()
        } finally {
            if (closed.compareAndSet(false, true)) {
                eventLogger.logEvent(callContext, "body_closed", "bytes" to bytesRead.get())
            }
        }
    }

    override suspend fun send(source: ByteArray, netId: Int, length: Int): Int {
        try {
            val read = delegate.send(source, netId, length)
            // Zero and negative results add nothing, so reads of 100 and then 50 leave the counter
            // at 150.
            if (read > 0) {
                bytesRead.getAndAdd(read.toLong())
            }
            // A negative result is treated as the end of the body.
            if (read < 0 && closed.compareAndSet(false, true)) {
                eventLogger.logEvent(callContext, "body_end", "bytes" to bytesRead.get())
            }
            return read
        } catch (error: Throwable) {
            if (closed.compareAndSet(false, true)) {
                val event = if (error is CancellationException) "body_cancelled" else "body_failed"
                eventLogger.logEvent(
                    callContext,
                    event,
                    "bytes" to bytesRead.get(),
                    "error" to error::class.simpleName,
                )
            }
            // The original error is rethrown unchanged after any logging.
            throw error
        }
    }
}
