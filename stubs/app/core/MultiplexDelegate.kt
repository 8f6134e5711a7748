// The built part of src/main/java/app/core/MultiplexDelegate.kt: its kind 7 (network tracing) and kind 11 (package fetch over ktor); the whole file reads material and fragment private members and stays left out (README).
package app.core

import app.coroutines.CoroutineLauncher
import app.update.ApkDownloadCoroutine
import app.update.PackageFetcher
import app.update.SnapshotDispatcher
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import app.dns.NetworkLogging
import app.dns.TraceContext
import app.dns.TracedBlock
import app.logging.CharacterFilter
import app.logging.LogField
import app.text.StringUtils
import app.time.Durations
import app.time.Timestamps
import kotlin.coroutines.coroutineContext

class MultiplexDelegate : PackageFetcher {
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /** Kind 27 (PullToRefreshHolder's labels): its LazyStrings labels stay out with LazyStrings. */
    constructor(kind: Int) {
        this.kind = kind
    }

    /** Kind 11: fetches a package over the ktor client in target, the body handed to block unread. */
    override suspend fun fetch(url: String, headers: Map<String, String>, block: ApkDownloadCoroutine): Any? {
        val client = (target as? k6.d_2)?.real ?: target as HttpClient
        return client.prepareGet(url) {
            header("Accept-Encoding", "identity")
            for ((key, value) in headers) header(key, value)
        }.execute { SnapshotDispatcher(block)(it) }
    }

    suspend fun <T : Any> executeTracked(
        operation: String,
        fields: Array<out LogField>,
        block: suspend (TraceContext) -> T
    ): T {
        val parentContext = coroutineContext[TraceContext]
        // Chained to the caller's trace context, when there is one, so nested calls record their
        // parent.
        val traceContext = TraceContext(parentContext)
        return CoroutineLauncher.runWithScope(
            traceContext,
            TracedBlock(this, traceContext, operation, *fields, block = block)
        )
    }

    fun logEvent(traceContext: app.dns.CallScope?, event: String, vararg fields: LogField) {
        val adapter = target as NetworkLogging
        // Any failure while building or writing the line is swallowed, so logging never throws
        // into the caller.
        runCatching {
            val sanitizedEvent = sanitizeForLog(event)
            val targetLine = buildString {
                append("[CubeNetwork] event=").append(sanitizedEvent)
                // Without a trace context, id and parent are "-" and elapsed_ms is 0.
                append(" id=").append(traceContext?.traceId ?: "-")
                append(" parent=").append(traceContext?.parentId ?: "-")
                append(" elapsed_ms=").append(
                    if (traceContext != null) {
                        Durations.toMillis(Timestamps.elapsedSince(traceContext.startTime))
                    } else {
                        0L
                    }
                )
                for (field in fields) {
                    // Keys and values are sanitized, so a value like "a\nb" becomes "a_b" and each
                    // event stays on one line.
                    append(' ').append(sanitizeForLog(field.first)).append('=').append(sanitizeForLog(field.second.toString()))
                }
            }
            adapter.sink.write(targetLine)
        }
    }

    companion object {
        private const val MAX_LOG_FIELD_CHARS = 2048

        // Truncates the text and replaces unsafe and control characters with '_'.
        @JvmStatic
        fun sanitizeForLog(input: String): String {
            // Truncating before mapping keeps the per-character work bounded at
            // MAX_LOG_FIELD_CHARS.
            val cleaned = StringUtils.truncate(input, MAX_LOG_FIELD_CHARS)
            return cleaned.map { ch ->
                when {
                    CharacterFilter.isUnsafe(ch) -> '_'
                    Character.isISOControl(ch) -> '_'
                    else -> ch
                }
            }.joinToString("")
        }
    }
}
