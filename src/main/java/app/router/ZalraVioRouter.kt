package app.router

import app.config.WebBundleConfig

/** Routes the WebView's requests for the bundle's origin (app.ui.BundleLambda kind 1 is its interceptor). */
class ZalraVioRouter(@JvmField val config: WebBundleConfig)
