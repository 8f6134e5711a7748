/*
 * Turns bundle results and failures into WebView responses. ok keeps the resource's MIME type,
 * encoding, status and headers and streams its body through ChunkInputStream. failure hands off to
 * ErrorResponses, which sends a plain-text UTF-8 body.
 */
package app.http

import android.webkit.WebResourceResponse
import app.dortador.ChunkInputStream
import app.dortador.ResourceResponse

object Responses {
    /** A bundle response for the WebView; its body is read as the WebView reads. */
    fun ok(response: ResourceResponse): WebResourceResponse = WebResourceResponse(
        response.mimeType,
        response.encoding,
        response.statusCode,
        "OK",
        response.headers.entries.associate { it.key.toString() to it.value.toString() },
        ChunkInputStream(response.body),
    )

    fun failure(message: String?, statusCode: Int): WebResourceResponse = ErrorResponses.create(message, statusCode)
}

object ErrorResponses {
    /**
     * JvmStatic lets Java call create directly. A null message gives an empty body, and no headers
     * are set.
     */
    @JvmStatic
    fun create(message: String?, statusCode: Int): WebResourceResponse = WebResourceResponse(
        "text/plain",
        "utf-8",
        statusCode,
        "Error",
        emptyMap(),
        (message ?: "").byteInputStream(),
    )
}
