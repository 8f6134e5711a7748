package app.dortador

/**
 * Forwards the read unchanged and returns the body's byte count.
 */
internal suspend fun ReadTask(
    owner: ChunkInputStream,
    buffer: ByteArray,
    offset: Int,
    length: Int
): Int = owner.body.readChunk(
    buffer = buffer,
    offset = offset,
    length = length
)
