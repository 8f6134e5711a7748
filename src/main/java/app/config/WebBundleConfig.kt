package app.config

/**
 * The web bundle's origin in the WebView: GET requests to https://[host] under [basePath] are
 * answered by [assetLoader] (a WebViewAssetLoader whose path handler is the session's SessionHolder).
 */
class WebBundleConfig(
    @JvmField val host: String,
    @JvmField val basePath: String,
    @JvmField val assetLoader: Any,
)
