package app.messaging.support

import app.dns.NetworkResponse
import app.update.PackageSource

/** A network response's body as the package downloader reads it; the length comes from Content-Length. */
class ResponseHandle(private val response: NetworkResponse) : PackageSource {
    override val contentLength: Long = response.header("Content-Length")?.toLongOrNull() ?: -1L

    override suspend fun read(buffer: ByteArray): Int = response.body.send(buffer, 0, buffer.size)

    override fun close() = response.close()
}
