/*
 * Streams a remote resource into a temporary file while readers consume the bytes already written,
 * then validates and stores the finished entry. transfer() copies chunks through an MD5 hashing
 * sink, and after each chunk it raises bytesWritten under the mutex and wakes suspended readers.
 * readAt() serves reads from the file up to that count, or suspends until more arrives. The
 * temporary file is closed and deleted only once output is done, finish() has been called and
 * pendingCount is zero or below.
 */
package app.dortador

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.FileHandle
import okio.FileSystem
import okio.HashingSink
import okio.Path
import okio.buffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.min

class BundleVersion(
    internal val scope: CoroutineScope,
    private val fileSystem: FileSystem,
    private val handle: FileHandle,
    private val tempPath: Path,
    internal val bundle: RemoteBundle,
    private val resource: ResourceBody,
    private val validator: suspend (CommittedEntry) -> Unit,
    private val onComplete: StoreEntryCoroutine,
    private val finisher: RemoveEntryCoroutine,
    private val errorHandler: (suspend (Throwable, Long, Boolean) -> Unit)?
) {
    internal val mutex = Mutex()
    /**
     * Raised only after a chunk has been flushed to the handle, so readAt never reads past bytes
     * that are in the file.
     */
    private var bytesWritten: Long = 0
    internal var pendingCount: Int = 0
    /**
     * Recorded only for errors raised before the input ended. If the validator or the store step
     * throws later, readers at the end still get -1 rather than the error.
     */
    private var failure: Throwable? = null
    private var closeRequested: Boolean = false
    private var outputDone: Boolean = false
    private var finishRequested: Boolean = false
    private var closed: Boolean = false
    /**
     * One-shot signals that notifyWaiters completes and clears. It is only touched while holding
     * the mutex.
     */
    private val waiters = ArrayList<CompletableDeferred<Unit>>()
    val result = CompletableDeferred<StoredEntry>()

    suspend fun transfer() {
        try {
            val hashingSink = HashingSink.md5(handle.sink())
            val sink = hashingSink.buffer()
            try {
                val buf = ByteArray(256 * 1024)
                while (true) {
                    coroutineContext.ensureActive()
                    val read = resource.readChunk(buf, 0, buf.size)
                    if (read < 0) break
                    // A zero-length read loops again, and the next pass still checks for
                    // cancellation.
                    if (read == 0) continue
                    sink.write(buf, 0, read)
                    // Emitting and then flushing pushes the chunk to disk before the counter below
                    // makes it visible to readers.
                    sink.emit()
                    handle.flush()
                    mutex.withLock {
                        bytesWritten += read.toLong()
                        notifyWaiters()
                    }
                }
                sink.flush()
            } finally {
                sink.close()
                resource.close()
            }
            // Readers waiting at the end can now return -1 even while validation and storing
            // continue.
            mutex.withLock {
                closeRequested = true
                notifyWaiters()
            }
            val committed = CommittedEntry(
                tempPath,
                bytesWritten,
                hashingSink.hash.hex()
            )
            validator.invoke(committed)
            val stored = onComplete.invoke(committed)
            mutex.withLock {
                outputDone = true
                notifyWaiters()
            }
            result.complete(stored)
        } catch (e: Throwable) {
            // The error callback gets the byte count and whether the input had fully ended.
            // Cancellation skips the callback.
            val written = mutex.withLock { bytesWritten }
            if (e !is CancellationException) {
                // Failures of the error callback itself are ignored.
                runCatching { errorHandler?.invoke(e, written, closeRequested) }
            }
            mutex.withLock {
                if (!closeRequested) {
                    failure = e
                }
                outputDone = true
                notifyWaiters()
            }
            result.completeExceptionally(e)
        } finally {
            resource.close()
            // Runs on success and failure alike, but closes only if finish() and all readers are
            // already done.
            closeAndCommit()
        }
    }

    suspend fun closeAndCommit() {
        // Releases the temporary file once writing has ended, finish() was called and no reader is open.
        val shouldClose = mutex.withLock {
            // For example, after a failed transfer with finish() called and one reader still
            // counted, nothing closes until that count drops to zero.
            if (!closed && outputDone && finishRequested && pendingCount <= 0) {
                closed = true
                true
            } else {
                false
            }
        }
        if (shouldClose) {
            handle.close()
            fileSystem.delete(tempPath, false)
            finisher()
        }
    }

    /**
     * Each reader raises pendingCount, which keeps the temporary file open until the count is
     * released.
     */
    suspend fun beginWrite(): StreamReader {
        mutex.withLock {
            pendingCount++
        }
        return StreamReader(this)
    }

    suspend fun readAt(offset: Long, buffer: ByteArray, bufferOffset: Int, byteCount: Int): Int {
        while (true) {
            val state = mutex.withLock {
                val written = bytesWritten
                if (offset < written) {
                    // With 1000 bytes written, offset 900 and byteCount 4096, 100 bytes are read.
                    ReadAvailable(min(written - offset, byteCount.toLong()).toInt())
                } else {
                    val done = outputDone
                    val error = failure
                    if (done && error != null) {
                        ReadFailed(error)
                    } else if (!closeRequested && !done) {
                        // Wait until more data is written or the transfer ends.
                        val waiter = CompletableDeferred<Unit>()
                        waiters.add(waiter)
                        ReadPending(waiter)
                    } else {
                        ReadEnd
                    }
                }
            }
            // After a pending signal, the loop re-reads the state, since the signal only says
            // something changed.
            when (state) {
                is ReadAvailable -> return handle.read(offset, buffer, bufferOffset, state.count)
                is ReadFailed -> throw state.error
                ReadEnd -> return -1
                is ReadPending -> state.signal.await()
            }
        }
    }

    /**
     * Marks that no further readers are expected, so the file can be released once the other
     * conditions hold.
     */
    suspend fun finish() {
        mutex.withLock {
            finishRequested = true
        }
        return closeAndCommit()
    }

    private fun notifyWaiters() {
        val list = waiters
        for (waiter in list) {
            waiter.complete(Unit)
        }
        list.clear()
    }
}
