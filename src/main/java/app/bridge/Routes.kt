package app.bridge

/** Where a link leads (resolveRoute). */
sealed interface Route

/** An http(s) page, kept whole. */
data class HttpRoute(@JvmField val url: String) : Route

/** A page of the web app, by its path under the bundle's entry URL. */
data class WebRoute(@JvmField val path: String) : Route

/** A native app route, the whole URL kept. */
data class AppRoute(@JvmField val url: String) : Route

/** A WebRoute against a base URL: the base, the path without leading slashes, and its query or fragment. */
data class ResolvedWebRoute(@JvmField val base: String, @JvmField val path: String, @JvmField val suffix: String)
