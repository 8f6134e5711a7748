/*
 * Handles the HTTP response for a package download by streaming the body into the partial file and
 * then passing the result to the download task to finish. If a resumable request gets 416, the
 * handler either finishes with the bytes already saved or deletes the partial state and restarts.
 * A 206 reply is accepted only when its Content-Range and validators agree with the saved state,
 * and a 200 reply restarts from zero. Metadata is written before, during and after streaming, and
 * also on cancellation, so a download can continue after an interruption.
 */
package app.update

import app.download.DownloadTask
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The handler is itself a suspend function over PackageResponse, so it can be passed wherever such
 * a response callback is expected; initialOffset is the byte position a resumed request starts
 * from.
 */
class ApkResponseHandler(
    private val resumable: Boolean,
    private val downloadTask: DownloadTask,
    private val initialOffset: Long,
    private val savedMetadata: PackageMetadata?,
    private val files: Files,
    private val target: PackageUpdateTarget,
    private val type: String,
    private val onProgress: (DownloadProgress) -> Unit,
) : suspend (PackageResponse) -> Any? {

    override suspend fun invoke(response: PackageResponse): Any? {
        // Stops before any file is touched if the coroutine was already cancelled.
        coroutineContext.ensureActive()

        // 416 on a resumed request: the saved part may already be the whole package.
        if (response.status == 416 && resumable) {
            val contentRangeHeader = response.getHeader("Content-Range") ?: ""
            val remoteSize =
                Pattern
                    .compile("bytes \\*/(\\d+)")
                    .matcher(contentRangeHeader)
                    .takeIf { it.matches() }
                    ?.group(1)
                    ?.toLong()

            if (remoteSize == initialOffset &&
                initialOffset > 0 &&
                savedMetadata?.strongEtag() != null
            ) {
                return downloadTask.finishDownload(files, target, type, savedMetadata, initialOffset)
            }
            // Drop the partial file and its state, then download from scratch.
            downloadTask.fileStore.delete(files.partial)
            downloadTask.fileStore.delete(files.metadata)
            // Returns the restarted download's result instead of reading this response's body.
            return downloadTask.download(files, target, type, null, 0L, onProgress, false)
        }

        if (response.status !in 200..299) {
            throw IllegalStateException("下载安装包失败：HTTP ${response.status}")
        }

        val body = response.body ?: throw IllegalStateException("下载安装包失败：响应为空")

        // Only 206 produces a range; 200 means a full body, and other 2xx codes such as 204 are
        // rejected.
        val range = if (response.status == 206) {
            val contentRangeHeader = response.getHeader("Content-Range") ?: ""

            Pattern
                .compile("bytes (\\d+)-(\\d+)/(\\d+)")
                .matcher(contentRangeHeader)
                .takeIf { it.matches() }
                ?.let { matcher ->
                    ContentRange(
                        matcher.group(1).toLong(),
                        matcher.group(2).toLong(),
                        matcher.group(3).toLong(),
                    )
                } ?: throw IllegalStateException("服务端返回了无效的 Content-Range")
        } else if (response.status == 200) {
            null
        } else {
            throw IllegalStateException("不支持的下载响应：HTTP ${response.status}")
        }

        if (range != null) {
            // Example: start 1000, end 4999, total 5000 passes when initialOffset is 1000, but a
            // 206 reply to a request with offset 0 always fails here.
            if (initialOffset <= 0L ||
                range.start != initialOffset ||
                range.end < range.start ||
                range.end >= range.total
            ) {
                throw IllegalStateException("断点位置或区间与服务端响应不一致")
            }
            // A negative contentLength means the length is unknown and skips this check; for
            // 1000-4999 the body must be 4000 bytes.
            if (body.contentLength >= 0L && body.contentLength != range.end - range.start + 1L) {
                throw IllegalStateException("Content-Range 与响应长度不一致")
            }
            if (savedMetadata != null) {
                // A saved total of 0 or less counts as unknown and is not compared.
                val savedTotal = savedMetadata.totalBytes.takeIf { it > 0L }
                if (savedTotal != null && savedTotal != range.total) {
                    throw IllegalStateException("安装包总长度发生变化")
                }
            }
        }

        val resuming = range != null
        val offset = if (resuming) initialOffset else 0L
        // A 200 reply carries the whole package, so any earlier partial bytes are discarded before
        // writing starts at offset 0.
        if (!resuming) {
            downloadTask.fileStore.delete(files.partial)
        }

        // Full package size: the Content-Range total when resuming, else the known body length,
        // else null, which skips the length check at the end.
        val expectedLength = range?.total ?: body.contentLength.takeIf { it >= 0L }

        val etag = response.getHeader("ETag") ?: ""

        val lastModified = response.getHeader("Last-Modified") ?: ""

        // A resumed download must still refer to the same package version.
        if (resuming && savedMetadata != null) {
            val savedLastModified = savedMetadata.lastModified.orEmpty()
            val savedEtag = savedMetadata.strongEtag().orEmpty()
            // An empty value on either side skips the comparison instead of failing.
            if (savedEtag.isNotEmpty() && etag.isNotEmpty() && savedEtag != etag) {
                throw IllegalStateException("安装包 ETag 已变化")
            }
            // Last-Modified is compared only when no strong ETag was saved.
            if (savedEtag.isEmpty() && savedLastModified.isNotEmpty() &&
                lastModified.isNotEmpty() && savedLastModified != lastModified
            ) {
                throw IllegalStateException("安装包 Last-Modified 已变化")
            }
        }

        var written = offset
        val lastSavedAtStart = System.currentTimeMillis()
        var state = MetadataCompanion.create(
            target,
            type,
            written,
            expectedLength ?: -1L,
            etag,
            lastModified,
            false,
        )
        // Writing metadata before the first byte keeps the offset, length and validators on disk
        // even if copying stops at once.
        downloadTask.writeMetadata(files.metadata, files.metadataTemp, state)

        var lastSavedBytes = offset
        var lastSavedAt = lastSavedAtStart

        try {
            val writer = downloadTask.fileStore.open(files.partial, resuming)
            try {
                try {
                    val buffer = ByteArray(65536)
                    while (true) {
                        // Cancellation is checked before every 64 KiB read.
                        coroutineContext.ensureActive()
                        val read = body.read(buffer)
                        if (read < 0) {
                            break
                        }
                        writer.sink.write(buffer, 0, read)
                        written += read
                        val now = System.currentTimeMillis()
                        // Persist progress every 512 KiB or once a second.
                        if (written - lastSavedBytes >= 524288L || now - lastSavedAt >= 1000L) {
                            // Flushing before the metadata write keeps the recorded count from
                            // exceeding the bytes actually in the file; with full 64 KiB reads,
                            // eight reads reach the 512 KiB threshold.
                            writer.sink.flush()
                            state = PackageMetadata.copy(state, 0L, written, 0x20)
                            downloadTask.writeMetadata(files.metadata, files.metadataTemp, state)
                            lastSavedBytes = written
                            lastSavedAt = now
                        }
                        // Progress is reported after every chunk, whether or not it was saved; the
                        // total is null when the length is unknown.
                        onProgress(DownloadProgress(written, expectedLength))
                    }
                    writer.sink.flush()
                } catch (e: CancellationException) {
                    // Save how far we got so the download can be resumed later.
                    withContext(NonCancellable) {
                        writer.sink.flush()
                        state = PackageMetadata.copy(state, 0L, written, 0x20)
                        downloadTask.writeMetadata(files.metadata, files.metadataTemp, state)
                    }
                    throw e
                }
            } catch (t: Throwable) {
                // Together with the outer catch, both the sink and the body are closed on every
                // failure path before rethrowing.
                writer.sink.close()
                throw t
            }
            writer.sink.close()
        } catch (t: Throwable) {
            body.close()
            throw t
        }
        body.close()

        // Example: an expected length of 5000 with a stream that ended at 4800 fails here.
        if (expectedLength != null && written != expectedLength) {
            throw IllegalStateException("安装包长度不完整")
        }
        // When resuming, written includes initialOffset, so it equals the total only if the span
        // reached the end.
        if (range != null && written != range.total) {
            throw IllegalStateException("断点响应未覆盖到安装包末尾")
        }
        // Records the expected length, or the written count when the length was never known.
        state = PackageMetadata.copy(state, expectedLength ?: written, written, 0)
        downloadTask.writeMetadata(files.metadata, files.metadataTemp, state)
        // The finishing call's result becomes this handler's result.
        return downloadTask.finishDownload(files, target, type, state, written)
    }
}
