package app.router

import androidx.webkit.WebViewAssetLoader
import app.config.WebBundleConfig
import app.dortador.SessionHolder

/** Routes the WebView's requests for the bundle's origin (app.ui.BundleLambda kind 1 is its interceptor). */
class ZalraVioRouter(@JvmField val config: WebBundleConfig) {
    /** Serves https://[HOST]/ from the session: its one path handler takes every path. */
    constructor(holder: SessionHolder) : this(WebBundleConfig(HOST, "/", H2.b_2(listOf(H2.a_2(HOST, "/", holder)))))

    companion object {
        /** WebViewAssetLoader's own domain, reserved for app content and never resolved. */
        const val HOST = WebViewAssetLoader.DEFAULT_DOMAIN
    }
}
