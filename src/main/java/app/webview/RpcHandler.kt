package app.webview

/**
 * A bridge method. Takes the raw payload text and returns the result as JSON text, or null.
 */
fun interface RpcHandler {
    suspend fun handle(payload: String?): String?
}
