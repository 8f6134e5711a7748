/*
 * Sequential reader over a StreamWriter. Each read asks readAt for bytes at the reader's own
 * position and then moves forward by the count returned. Closing releases one pending count on the
 * writer and asks it to close and commit.
 */
package app.dortador

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class StreamReader(
    val source: StreamWriter,
) : ChunkSource {
    var isClosed = false
    var position = 0L

    override suspend fun readChunk(buffer: ByteArray, offset: Int, length: Int): Int {
        check(!isClosed) { "\u6d41\u5df2\u5173\u95ed" }
        // The check offset <= size - length avoids the overflow that offset + length could cause;
        // e.g. size 10, offset 8, length 3 fails.
        require(offset >= 0 && length >= 0 && offset <= buffer.size - length) {
            "\u8bfb\u53d6\u8303\u56f4\u65e0\u6548"
        }
        if (length == 0) return 0
        return source.readAt(position, buffer, offset, length).also {
            // The position moves only on a positive count, so a zero or negative result leaves it
            // unchanged.
            if (it > 0) position += it
        }
    }

    override fun close() {
        // A repeated close returns here, so each reader decrements pendingCount at most once.
        if (isClosed) return
        isClosed = true
        // The decrement and the commit run in a coroutine launched on the writer's scope, so close
        // returns without waiting for them.
        source.scope.launch {
            source.mutex.withLock {
                source.pendingCount--
            }
            source.closeAndCommit()
        }
    }
}
