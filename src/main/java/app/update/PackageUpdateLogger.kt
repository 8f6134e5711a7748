/*
 * Builds one-line key=value log messages for update events at four levels, and decides whether a
 * newer published version exists. Each logging method returns at once while LOGGING_ENABLED is
 * false. Otherwise it formats the message through appendEvent and sanitize, then passes it on
 * inside runCatching, so a logging failure is swallowed. checkForUpdate fetches the version list,
 * reports it to the caller, and fetches the package URL only when an update exists.
 */
package app.update

import app.version.compareVersions

object PackageUpdateLogger {
    // Logging is compiled in but switched off.
    private const val LOGGING_ENABLED = false

    fun logDebug(
        event: String,
        fields: List<Pair<String, Any?>> = emptyList(),
    ) {
        if (!LOGGING_ENABLED) return
        val message = buildString { appendEvent(event, null, fields) }
        runCatching {
            val logger = r9.a_2.d("PackageUpdate")
            val level = t9.a_2.DEBUG
            if (logger.g(level)) {
                r9.c_2.y.b(logger.x, level, message)
            }
        }
    }

    /** The event, its fields and the error's type (if any), as every log line begins. */
    private fun StringBuilder.appendEvent(event: String, error: Throwable?, fields: List<Pair<String, Any?>>) {
        // The limits are 64 characters for the event, 48 for a lowercased key and 160 for a value.
        // A null value becomes empty and so is written as "none". For example, ("Stage", null)
        // gives " stage=none".
        append("event=").append(sanitize(event, 64))
        for (field in fields) {
            append(' ')
            append(sanitize(field.first.lowercase(), 48))
            append('=')
            append(sanitize(field.second?.toString().orEmpty(), 160))
        }
        if (error != null) {
            append(" error_type=").append(sanitize(error::class.simpleName ?: "", 64))
        }
    }

    fun logWarning(
        event: String,
        error: Throwable? = null,
        fields: List<Pair<String, Any?>> = emptyList(),
    ) {
        if (!LOGGING_ENABLED) return
        val message = buildString {
            appendEvent(event, error, fields)
            if (error != null) {
                append(" error_message=")
                // URLs and authorization, cookie or bearer tokens are masked before sanitizing.
                // For example, "Bearer abc123" becomes "redacted_secret".
                append(
                    error.message
                        .orEmpty()
                        .replace(Regex("""(?i)\b(?:https?|ftp)://\S+"""), "redacted_url")
                        .replace(Regex("""(?i)(authorization|cookie|bearer)[\s:=]+[^\s,;]+"""), "redacted_secret")
                        .let { sanitize(it, 160) },
                )
            }
        }
        runCatching {
            val logger = r9.a_2.d("PackageUpdate")
            if (logger.g(t9.a_2.WARN)) {
                logger.i(message)
            }
        }
    }

    fun logError(
        event: String,
        error: Throwable? = null,
        fields: List<Pair<String, Any?>> = emptyList(),
    ) {
        if (!LOGGING_ENABLED) return
        // Unlike logWarning, error lines carry only the error's type, not its message.
        val message = buildString { appendEvent(event, error, fields) }
        runCatching {
            val logger = r9.a_2.d("PackageUpdate")
            if (logger.g(t9.a_2.ERROR)) {
                logger.e(message)
            }
        }
    }

    fun logInfo(
        event: String,
        fields: List<Pair<String, Any?>> = emptyList(),
    ) {
        if (!LOGGING_ENABLED) return
        val message = buildString { appendEvent(event, null, fields) }
        runCatching {
            val logger = r9.a_2.d("PackageUpdate")
            if (logger.g(t9.a_2.INFO)) {
                logger.f(message)
            }
        }
    }

    // Returns the newest published version if it is newer than the current one; the update is forced
    // when the current version is no longer among the published versions.
    suspend fun checkForUpdate(
        source: UpdateSource,
        currentVersion: String,
        onVersions: (List<String>) -> Unit,
    ): PackageUpdateTarget? {
        val versions = source.fetchVersions()
        onVersions(versions)
        // An empty version list gives null, so no update is offered.
        val latest = versions.maxWithOrNull(Comparator { first, second -> compareVersions(first, second) })
        if (latest == null || compareVersions(latest, currentVersion) <= 0) return null
        val packageUrl = source.fetchPackageUrl()
        // The update is forced when compareVersions finds no published entry equal to the current
        // version. For example, with versions ["1.0", "1.2"] and current "1.1", the target is 1.2
        // and it is forced.
        val force = versions.none { compareVersions(currentVersion, it) == 0 }
        return PackageUpdateTarget(packageUrl, latest, force)
    }

    private val whitespaceRegex = Regex("[\\r\\n\\t ]+")

    /**
     * Runs of CR, LF, tab or space become one underscore, and '=' becomes '_', so a value cannot
     * fake an extra key=value pair. For example, "a b=c" becomes "a_b_c". The text is then cut to
     * maxLength, and an empty result becomes "none".
     */
    private fun sanitize(value: String, maxLength: Int): String =
        value
            .replace(whitespaceRegex, "_")
            .replace('=', '_')
            .take(maxLength)
            .ifEmpty { "none" }

}
