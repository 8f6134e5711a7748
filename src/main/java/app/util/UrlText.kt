package app.util

import io.ktor.http.Url

/** scheme://host[:port] of a URL, the port only when it is not the scheme's default. */
fun originOf(url: String): String = runCatching {
    val u = Url(url)
    val host = if (':' in u.host) "[${u.host}]" else u.host
    "${u.protocol.name}://$host" + if (u.specifiedPort != 0 && u.specifiedPort != u.protocol.defaultPort) ":${u.specifiedPort}" else ""
}.getOrDefault("invalid")

/** A URL as it may appear in a log: its origin and path, without query or fragment. */
fun String.toLogValue(): String = runCatching { originOf(this) + Url(this).encodedPath }.getOrDefault("invalid")
