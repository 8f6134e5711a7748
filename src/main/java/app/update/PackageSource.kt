package app.update

/** Streaming package source used by the resumable download task; contentLength is -1 when unknown. */
interface PackageSource {
    val contentLength: Long

    /** Reads into buffer; the count read, or -1 at the end. */
    suspend fun read(buffer: ByteArray): Int

    fun close()
}
