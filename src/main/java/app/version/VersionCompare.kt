package app.version

/** Compares dotted numeric versions part by part ("1.10" > "1.9", "1.2" == "1.2.0"); a non-numeric part counts as 0. */
fun compareVersions(first: String, second: String): Int {
    val a = first.trim().split('.')
    val b = second.trim().split('.')
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrNull(i)?.toLongOrNull() ?: 0L
        val y = b.getOrNull(i)?.toLongOrNull() ?: 0L
        if (x != y) return x.compareTo(y)
    }
    return 0
}
