package app.cache

/** Bytes kept on disk across starts: null when nothing was stored yet. */
interface CacheStore {
    suspend fun read(): ByteArray?

    suspend fun write(data: ByteArray)
}
