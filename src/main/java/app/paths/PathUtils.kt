/*
 * Helpers for bundle paths. normalizePath joins an optional base with a path and folds them into
 * plain slash-separated segments, and hashOf gives a string's SHA-256 in hex.
 */
package app.paths

import app.dortador.sha256Hex

object PathUtils {
    /** "a//b/./c" gives "a/b/c": no leading slash, no "." or empty segments; ".." above the root throws. */
    @JvmStatic
    fun normalizePath(path: String, base: String?): String {
        val segments = ArrayList<String>()
        // A base is joined with a slash, so base "a" with path "../b" gives "b". Path "../x" with
        // no base throws.
        for (segment in ((base?.let { "$it/" } ?: "") + path).split('/')) {
            // A backslash or any character below space rejects the whole path, whichever segment
            // holds it.
            require(segment.none { it == '\\' || it < ' ' }) { "路径包含非法字符: $path" }
            when (segment) {
                "", "." -> {}
                ".." -> {
                    require(segments.isNotEmpty()) { "路径越界: $path" }
                    segments.removeAt(segments.size - 1)
                }
                else -> segments.add(segment)
            }
        }
        return segments.joinToString("/")
    }

    @JvmStatic
    fun hashOf(value: String): String = value.sha256Hex()
}
