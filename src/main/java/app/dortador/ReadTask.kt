/*
 * Suspendable call object that reads one chunk from the owner stream's body into buffer, starting
 * at offset and taking up to length bytes, and returns the count read.
 */
package app.dortador

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadTask(
    private val owner: ChunkInputStream,
    private val buffer: ByteArray,
    private val offset: Int,
    private val length: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = owner.body.readChunk(
        buffer = buffer,
        offset = offset,
        length = length
    )
}
