package app.download

import app.update.ApkResponseHandler
import app.update.CachedPackage
import app.update.DownloadProgress
import app.update.Files
import app.update.MetadataSerializer
import app.update.PackageFetcher
import app.update.PackageMetadata
import app.update.PackageUpdateArtifact
import app.update.PackageUpdateTarget
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * The resumable package downloader (ResumablePackageDownloader): `.part` grows until it is moved to
 * the package file; `.meta` keeps the validators and the byte counts, written atomically.
 */
class DownloadTask(private val fetcher: PackageFetcher, val fileStore: DownloadFiles) {
    private val lock = Mutex()
    private val json = Json { ignoreUnknownKeys = true }

    private fun readMetadata(files: Files, target: PackageUpdateTarget, type: String): PackageMetadata? =
        runCatching { fileStore.read(files.metadata)?.let { json.decodeFromString(MetadataSerializer.INSTANCE, it) as PackageMetadata } }
            .getOrNull()
            ?.takeIf { it.version == target.versionName && it.type == type }

    /** What is on disk for the target: the whole package, a part, or nothing. */
    suspend fun findCached(target: PackageUpdateTarget, type: String): CachedPackage? = lock.withLock {
        val files = fileStore.filesFor(target, type)
        val metadata = readMetadata(files, target, type)
        if (metadata != null && metadata.complete && fileStore.isFile(files.complete)) {
            val size = fileStore.size(files.complete)
            return@withLock CachedPackage(PackageUpdateArtifact(fileStore.pathOf(files.complete), size), size, size, true)
        }
        val partial = minOf(fileStore.size(files.partial), metadata?.downloadedBytes ?: 0L)
        if (metadata == null || partial <= 0L) return@withLock null
        CachedPackage(
            PackageUpdateArtifact(fileStore.pathOf(files.partial), partial),
            partial,
            metadata.totalBytes.takeIf { it > 0L },
            false,
        )
    }

    /** Downloads the target, resuming from the saved part when its metadata still holds a validator. */
    suspend fun download(
        target: PackageUpdateTarget,
        type: String,
        onProgress: (DownloadProgress) -> Unit,
    ): PackageUpdateArtifact = lock.withLock {
        val files = fileStore.filesFor(target, type)
        val metadata = readMetadata(files, target, type)
        if (metadata != null && metadata.complete && fileStore.isFile(files.complete)) {
            return@withLock PackageUpdateArtifact(fileStore.pathOf(files.complete), fileStore.size(files.complete))
        }
        // Bytes past the last saved count may not have been flushed whole, so the part is cut back to it.
        val offset = if (metadata == null) 0L else minOf(fileStore.size(files.partial), metadata.downloadedBytes)
        if (offset > 0L) fileStore.truncate(files.partial, offset)
        val resumable = offset > 0L && metadata != null &&
            (metadata.strongEtag() != null || !metadata.lastModified.isNullOrEmpty())
        download(files, target, type, metadata, if (resumable) offset else 0L, onProgress, resumable) as PackageUpdateArtifact
    }

    /** One request: a Range from offset with If-Range on the saved strong ETag (or Last-Modified) when resumable. */
    suspend fun download(
        files: Files,
        target: PackageUpdateTarget,
        type: String,
        metadata: PackageMetadata?,
        offset: Long,
        onProgress: (DownloadProgress) -> Unit,
        resumable: Boolean,
    ): Any? {
        val headers = linkedMapOf("Accept-Encoding" to "identity")
        if (resumable && offset > 0L && metadata != null) {
            headers["Range"] = "bytes=$offset-"
            val etag = metadata.strongEtag()
            if (etag != null) {
                headers["If-Range"] = etag
            } else if (!metadata.lastModified.isNullOrEmpty()) {
                headers["If-Range"] = metadata.lastModified
            }
        }
        return fetcher.fetch(
            target.url,
            headers,
            ApkResponseHandler(resumable && offset > 0L, this, offset, metadata, files, target, type, onProgress),
        )
    }

    /** Moves the finished part into place and marks the metadata complete. */
    fun finishDownload(
        files: Files,
        target: PackageUpdateTarget,
        type: String,
        metadata: PackageMetadata,
        written: Long,
    ): PackageUpdateArtifact {
        fileStore.move(files.partial, files.complete)
        writeMetadata(
            files.metadata,
            files.metadataTemp,
            PackageMetadata(metadata.version, metadata.url, type, metadata.etag, metadata.lastModified, written, written, true),
        )
        return PackageUpdateArtifact(fileStore.pathOf(files.complete), written)
    }

    /** Writes the metadata to the temp file, then moves it over the metadata file. */
    fun writeMetadata(metadataPath: String, metadataTempPath: String, metadata: PackageMetadata) {
        fileStore.write(metadataTempPath, json.encodeToString(MetadataSerializer.INSTANCE, metadata))
        fileStore.move(metadataTempPath, metadataPath)
    }

    /** Deletes the package and its part and metadata files. */
    suspend fun delete(artifact: PackageUpdateArtifact) = lock.withLock {
        val name = artifact.path.substringAfterLast('/').removeSuffix(".part")
        for (file in listOf(name, "$name.part", "$name.meta", "$name.meta.tmp")) fileStore.delete(file)
    }
}
