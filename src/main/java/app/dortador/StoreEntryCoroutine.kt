/*
 * Commits a transferred file into the store: under the store mutex it moves the temporary path to
 * its final location, then records a snapshot keyed by version, file key and hash prefix.
 */
package app.dortador

import kotlinx.coroutines.sync.withLock
import okio.Path

/** 将临时文件移入目标位置，并登记其存储记录。 */
class StoreEntryCoroutine(
    private val store: BundleStore,
    private val resolvedUrl: Path,
    private val target: Path,
    private val version: String,
    private val fileKey: String,
) {
    suspend operator fun invoke(result: TransferredResource): StoredResource =
        store.mutex.withLock {
            val fileSystem = store.fileSystem
            try {
                fileSystem.atomicMove(target, resolvedUrl)
            } finally {
                fileSystem.delete(target, mustExist = false)
            }
            val md5 = result.md5
            val size = result.size
            // Only the first six md5 characters enter the key; for example, "abcdef0123" gives
            // "abcdef".
            val hash = md5.take(6)
            store.snapshots[BundleStore.key(version, fileKey, hash)] =
                StoredResource(resolvedUrl, size)
            StoredResource(resolvedUrl, size)
        }
}
