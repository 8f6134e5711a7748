package app.io

import app.dns.DohConnection

/** Reads the whole body, failing once it passes [maxBytes]; the body is closed either way. */
@JvmName("readBodyLimited")
suspend fun readBytesLimited(body: DohConnection, maxBytes: Int): ByteArray = body.readBytesLimited(maxBytes)

suspend fun DohConnection.readBytesLimited(maxBytes: Int): ByteArray = use {
    val out = java.io.ByteArrayOutputStream()
    val chunk = ByteArray(8192)
    while (true) {
        val n = send(chunk, 0, chunk.size)
        if (n < 0) break
        check(out.size() + n <= maxBytes) { "response body over $maxBytes bytes" }
        out.write(chunk, 0, n)
    }
    out.toByteArray()
}

/** Closes a body source. */
fun AutoCloseable.closeSource() = close()
