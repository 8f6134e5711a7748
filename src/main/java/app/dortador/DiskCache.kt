/*
 * Keeps versioned resource bundles on disk in a directory named by the SHA-256 hex of each version
 * string, with an in-memory map that caches lookups of committed resources. Large resources are
 * written to uniquely named .part files under temp, hashed as they stream, checked by a
 * caller-supplied verifier, then atomically moved into place. Small files such as state.json,
 * active and manifest.txt go through writeFileAtomically instead. The pendingFiles set records the
 * parts this instance is writing, so that deleteStaleParts removes only abandoned ones. Shared
 * state changes under the mutex, but streaming and verification run outside it.
 */
package app.dortador

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okio.BufferedSink
import okio.ByteString
import okio.FileSystem
import okio.HashingSink
import okio.Path
import okio.buffer
import okio.use

/**
 * versions/<sha256 of version>/ holds state.json and resources/, active is a single file, and
 * temp holds .part files. The mutex guards snapshots, pendingFiles, sequence and directory
 * creation.
 */
class DiskCache(root: Path) {
    val fileSystem: FileSystem = FileSystem.SYSTEM
    private val versionsDir: Path = root / "versions"
    private val activeFile: Path = root / "active"
    private val tempDir: Path = root / "temp"
    /**
     * A coroutine Mutex is not reentrant, so code holding it calls only the non-suspending helpers
     * (readState, sizeOf, createPartPath, resourcePath, writeFileAtomically), never another
     * locking method.
     */
    internal val mutex = Mutex()
    /**
     * Lets a state.json carrying extra fields still decode instead of reading as null.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Keyed by key(); each value holds a committed file path and its size.
     */
    internal val snapshots = mutableMapOf<String, StoredResource>()
    internal val pendingFiles: MutableSet<Path> = mutableSetOf()
    /**
     * Bumped under the mutex for each new part; it starts at zero per instance, which is why part
     * names also carry the time.
     */
    private var sequence = 0L

    suspend fun saveState(version: String, baseUrl: String) {
        mutex.withLock {
            val dir = versionsDir / version.sha256Hex()
            val state = PersistedVersionState(version, baseUrl)
            fileSystem.createDirectories(dir)
            writeFileAtomically(
                dir / "state.json",
                json.encodeToString(PersistedVersionState.Companion.serializer(), state).encodeToByteArray()
            )
        }
    }

    suspend fun hasState(version: String): Boolean {
        mutex.withLock {
            val dir = versionsDir / version.sha256Hex()
            val state = readState(dir)
            // True only when state.json parses, names this version, and that version hashes to the
            // directory name.
            return !(state == null || state.version != version || state.version.sha256Hex() != dir.name)
        }
    }

    /** True when the version's state, its manifest and every file the manifest lists are stored. */
    suspend fun hasVersion(version: String): Boolean {
        // The manifest is read before the state check, and every listed asset must resolve through
        // containsEntry, which may fill snapshots; a manifest with no assets passes.
        val manifest = readResource(version, "manifest.txt")
        return hasState(version) && manifest != null &&
            ManifestParser.parse(manifest).assets.all { containsEntry(version, it) }
    }

    suspend fun removeBundle(version: String): Long {
        mutex.withLock {
            // Drops cached entries whose key starts with this version's hash, matching the format
            // built by key().
            snapshots.keys.removeAll { it.startsWith("${version.sha256Hex()}:") }
            val dir = versionsDir / version.sha256Hex()
            // Measured before deletion so the return value is the bytes freed, or 0 when the
            // directory is absent.
            val size = sizeOf(dir)
            if (fileSystem.exists(dir)) {
                fileSystem.deleteRecursively(dir)
            }
            return size
        }
    }

    // Size of a regular file, or the summed size of everything below a directory.
    fun sizeOf(path: Path): Long {
        // A missing path counts as 0 rather than throwing.
        val metadata = fileSystem.metadataOrNull(path) ?: return 0L
        if (!metadata.isRegularFile) {
            var total = 0L
            for (child in fileSystem.list(path)) {
                total += sizeOf(child)
            }
            return total
        }
        // A regular file whose size is unknown counts as 0.
        return metadata.size ?: 0L
    }

    suspend fun storeBuiltin(version: String, entry: ResourceEntry, source: BuiltinResource): StoredResource {
        // The source is closed whether or not storeResource throws.
        source.use {
            storeResource(
                version,
                entry.path,
                { sink -> source.writeTo(sink, entry) },
                { written -> entry.verify(written) },
            )
        }
        // storeResource cached the entry under the first six hex chars of the written MD5, so when
        // that equals entry.md5Prefix this hits the cache; otherwise the file is checked on disk.
        return getEntry(version, entry)
            ?: throw ZalraVioException("内置资源提交后不可读: " + entry.path, null)
    }

    suspend fun deleteStaleParts() {
        mutex.withLock {
            // Creating both directories first means list does not fail on a fresh root.
            fileSystem.createDirectories(versionsDir)
            fileSystem.createDirectories(tempDir)
            // Parts still in pendingFiles belong to writes running in this instance and are kept;
            // every other .part is deleted.
            val unfinishedParts = fileSystem.list(tempDir).filter { it.name.endsWith(".part") && it !in pendingFiles }
            for (part in unfinishedParts) {
                fileSystem.delete(part, mustExist = false)
            }
        }
    }

    suspend fun listSnapshots(): List<VersionSnapshot> {
        mutex.withLock {
            if (!fileSystem.exists(versionsDir)) return emptyList()
            val result = mutableListOf<VersionSnapshot>()
            for (dir in fileSystem.list(versionsDir)) {
                val state = readState(dir)
                // Directories with a missing, unreadable or mismatched state are skipped, not
                // removed.
                if (state != null && state.version.sha256Hex() == dir.name) {
                    result += VersionSnapshot(sizeOf(dir), state.version, state.baseUrl)
                }
            }
            return result
        }
    }

    fun createPartPath(counter: Long, version: String, entry: String): Path {
        val entryHash = ByteString.of(*entry.encodeToByteArray()).sha256().hex()
        // Hashing the entry keeps its slashes out of the file name; the time plus the counter keep
        // names distinct, e.g. "<version hash>-<entry hash>-<millis>-3.part".
        return tempDir / "${version.sha256Hex()}-$entryHash-${System.currentTimeMillis()}-$counter.part"
    }

    suspend fun insert(
        scope: CoroutineScope,
        version: String,
        path: String,
        response: StreamedResource,
        expected: suspend (TransferredResource) -> Unit,
        errorHandler: (suspend (Throwable, Long, Boolean) -> Unit)?,
    ): BundleVersion {
        val target = resourcePath(version, path)
        // Registering the part under the same lock deleteStaleParts uses keeps a concurrent
        // cleanup from deleting it.
        val partPath = mutex.withLock {
            createPartPath(++sequence, version, path).also(pendingFiles::add)
        }
        val handle = try {
            mutex.withLock {
                fileSystem.createDirectories(target.parent!!)
            }
            // mustCreate makes the open fail if a file of that name exists instead of overwriting
            // it.
            fileSystem.openReadWrite(partPath, mustCreate = true)
        } catch (e: Throwable) {
            try {
                fileSystem.delete(partPath, mustExist = false)
            } finally {
                // Unregistering sits in finally so it happens even if the delete throws; the
                // original error is then rethrown.
                mutex.withLock { pendingFiles.remove(partPath) }
            }
            throw e
        }
        // Returns without waiting for the transfer: the handle and part path pass to
        // BundleVersion, and a coroutine launched in scope runs StartTask with it.
        return BundleVersion(
            scope,
            fileSystem,
            handle,
            partPath,
            response.remote,
            response.body,
            expected,
            StoreEntryCoroutine(this, target, partPath, version, path),
            RemoveEntryCoroutine(this, partPath),
            errorHandler,
        ).also { bundleVersion ->
            scope.launch { StartTask(bundleVersion) }
        }
    }

    suspend fun getEntry(version: String, entry: ResourceEntry): StoredResource? {
        val cacheKey = key(version, entry.path, entry.md5Prefix)
        // The lookup holds the lock only briefly; the file check below runs unlocked, and getOrPut
        // keeps whichever value was cached first, so concurrent callers get the same instance.
        mutex.withLock { snapshots[cacheKey] }?.let { return it }
        val path = resourcePath(version, entry.path)
        val metadata = fileSystem.metadataOrNull(path)
        // Absent files and non-files are not cached, so a later commit can still be found.
        if (metadata == null || !metadata.isRegularFile) return null
        val resource = StoredResource(path, metadata.size ?: 0L)
        return mutex.withLock { snapshots.getOrPut(cacheKey) { resource } }
    }

    suspend fun readActiveFile(): String? {
        mutex.withLock {
            if (!fileSystem.exists(activeFile)) return null
            // activeFile holds the version name; surrounding whitespace is trimmed and a blank file reads as
            // null.
            return fileSystem.source(activeFile).buffer().use { source ->
                source.readUtf8().trim().ifEmpty { null }
            }
        }
    }

    suspend fun readResource(version: String, entry: String): ByteArray? {
        mutex.withLock {
            val path = resourcePath(version, entry)
            val metadata = fileSystem.metadataOrNull(path) ?: return null
            if (!metadata.isRegularFile) {
                // A directory at this path throws rather than returning null, keeping "absent"
                // distinct from "wrong type".
                throw ZalraVioException("小对象不是普通文件: " + entry, null)
            }
            return fileSystem.source(path).buffer().use { it.readByteArray() }
        }
    }

    /**
     * Does not lock; every shown caller already holds the mutex. Any read or parse failure gives
     * null, so a corrupt state.json looks like a missing one.
     */
    fun readState(dir: Path): PersistedVersionState? {
        val file = dir / "state.json"
        if (!fileSystem.exists(file)) return null
        return runCatching {
            json.decodeFromString(
                PersistedVersionState.Companion.serializer(),
                fileSystem.source(file).buffer().use { it.readUtf8() }
            ) as PersistedVersionState
        }.getOrNull()
    }

    suspend fun writeActiveFile(value: String) {
        mutex.withLock {
            // The atomic replace means readActiveFile sees either the old or the new name, never a
            // partial write.
            writeFileAtomically(activeFile, value.encodeToByteArray())
        }
    }

    fun resourcePath(version: String, entry: String): Path =
        (versionsDir / version.sha256Hex() / "resources").resolve(
            entry.toPathSegment(),
            normalize = false
        )

    suspend fun storeResource(
        version: String,
        entry: String,
        writer: suspend (BufferedSink) -> AssetDescriptor,
        verifier: suspend (TempResource) -> Unit,
    ): AssetDescriptor {
        val target = resourcePath(version, entry)
        val part = mutex.withLock {
            createPartPath(++sequence, version, entry).also(pendingFiles::add)
        }
        mutex.withLock {
            fileSystem.createDirectories(target.parent!!)
        }
        try {
            // Hash the bytes while they are written to the temporary file.
            val hashingSink = HashingSink.md5(fileSystem.sink(part))
            val descriptor = hashingSink.buffer().use { sink ->
                val result = writer(sink)
                // The buffer is flushed and the use block closes the file before size and hash are
                // read below, so both cover every byte written.
                sink.flush()
                result
            }
            val metadata = fileSystem.metadata(part)
            if (!metadata.isRegularFile) {
                throw ZalraVioException("临时资源不是普通文件", null)
            }
            val size = metadata.size
                ?: throw ZalraVioException("无法读取临时资源大小", null)
            val written = TempResource(part, size, hashingSink.hash.hex())
            // A verifier that throws rejects the data: the part is never moved and the finally
            // block removes it.
            verifier(written)
            mutex.withLock {
                try {
                    // Moving and caching under one lock means getEntry never sees the snapshot
                    // without the committed file.
                    fileSystem.atomicMove(part, target)
                } catch (e: Throwable) {
                    fileSystem.delete(part, mustExist = false)
                    throw e
                }
                fileSystem.delete(part, mustExist = false)
                // The key keeps the first 6 hex chars of the MD5, e.g. a hash starting "3fa9c1" gives
                // "<version hash>:<entry>:3fa9c1", the manifest's prefix.
                snapshots[key(version, entry, written.md5.take(6))] = StoredResource(target, size)
            }
            // The descriptor's content length is replaced by the size actually on disk.
            return descriptor.copy(contentLength = size)
        } finally {
            // After a successful move this delete finds nothing; after any failure it removes the
            // partial file.
            fileSystem.delete(part, mustExist = false)
            mutex.withLock { pendingFiles.remove(part) }
        }
    }

    /** A small file of the version (manifest.txt): the stored copy if any, else fetched and stored; both are verified. */
    suspend fun ensureFile(
        version: String,
        entry: String,
        fetch: suspend () -> ByteArray,
        verify: suspend (ByteArray) -> Unit,
    ) {
        val stored = readResource(version, entry)
        if (stored != null) {
            // A stored copy that fails verification propagates the error; nothing is fetched
            // again.
            verify(stored)
            return
        }
        val bytes = fetch()
        verify(bytes)
        // Written whole and atomically, without a part file or a snapshot entry.
        mutex.withLock { writeFileAtomically(resourcePath(version, entry), bytes) }
    }

    suspend fun containsEntry(version: String, entry: ResourceEntry): Boolean =
        getEntry(version, entry) != null

    suspend fun getSnapshot(version: String): VersionSnapshot? {
        mutex.withLock {
            val dir = versionsDir / version.sha256Hex()
            val state = readState(dir)
            // Same three checks as hasState: the state parses, names this version, and hashes to
            // the directory name.
            if (state == null || state.version != version || state.version.sha256Hex() != dir.name) {
                return null
            }
            return VersionSnapshot(sizeOf(dir), state.version, state.baseUrl)
        }
    }

    /**
     * Does not lock; the shown callers hold the mutex.
     */
    fun writeFileAtomically(target: Path, bytes: ByteArray) {
        val parent = target.parent!!
        fileSystem.createDirectories(parent)
        // The temporary sits in the target's own directory so atomicMove stays on one file system;
        // the dot prefix and millis keep it apart from the target, e.g.
        // ".active.1700000000000.tmp".
        val temporary = parent / ".${target.name}.${System.currentTimeMillis()}.tmp"
        fileSystem.sink(temporary).buffer().use {
            it.write(bytes)
            it.flush()
        }
        try {
            fileSystem.atomicMove(temporary, target)
        } finally {
            // No-op after a successful move; on failure it removes the temporary file.
            fileSystem.delete(temporary, mustExist = false)
        }
    }

    companion object {
        /**
         * The leading version hash is what removeBundle matches to drop a version's entries, e.g.
         * key("1.0", "a/b.png", "3fa9c1") becomes "<sha256 of 1.0>:a/b.png:3fa9c1".
         */
        fun key(version: String, path: String, hash: String): String =
            "${version.sha256Hex()}:$path:$hash"
    }
}
