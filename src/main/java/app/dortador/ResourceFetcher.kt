@file:JvmName("ResourceFetcher")

package app.dortador

/** One path segment percent-encoded as UTF-8 (RFC 3986 unreserved characters stay). */
fun encodeResourcePathSegment(segment: String): String = PathSegmentEncoder.encoder.invoke(segment) as String

fun String.encodePathSegment(): String = encodeResourcePathSegment(this)
