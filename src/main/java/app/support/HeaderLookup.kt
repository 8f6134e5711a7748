/*
 * Adapts a ktor response and its byte channel to PackageSource. The length is read once from the
 * response, reads go to the channel, and close cancels the channel.
 */
package app.support

import app.update.PackageSource
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readAvailable

/** A ktor response body as the package downloader reads it. */
class HeaderLookup(response: HttpResponse, private val channel: ByteReadChannel) : PackageSource {
    override val contentLength: Long = response.contentLength() ?: -1L

    /**
     * readAvailable returns -1 once the channel is closed and drained, which ends the reader's
     * loop.
     */
    override suspend fun read(buffer: ByteArray): Int = channel.readAvailable(buffer, 0, buffer.size)

    override fun close() = channel.cancel(null)
}
