package app.webview

/**
 * Handler for the reserved response method; passes JavaScript's responses on to the bridge.
 */
class RpcResponseHandler(private val bridge: WebViewJsBridge) : RpcHandler {
    override suspend fun handle(arg: String?): String? {
        bridge.handleResponse(arg)
        // A response gets no reply of its own, so nothing is returned.
        return null
    }
}
