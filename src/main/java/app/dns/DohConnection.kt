package app.dns

/** A response body read in chunks: [send] fills payload[offset until offset+length] and returns the count, -1 at the end. */
interface DohConnection : AutoCloseable {
    suspend fun send(payload: ByteArray, offset: Int, length: Int): Int
}
