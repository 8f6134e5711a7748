package util

object PathSegments {
    /** One path segment of letters, digits, '.', '_' or '-', other than "." and "..". */
    @JvmStatic
    fun isSafe(segment: String): Boolean =
        segment != "." && segment != ".." && segment.matches(Regex("[A-Za-z0-9._-]{1,128}"))
}
