/*
 * Drops a path's pending-file record under the store mutex, so it cannot interleave with other
 * locked store edits.
 */
package app.dortador

import kotlinx.coroutines.sync.withLock
import okio.Path

/** 在存储锁内移除该路径的记录。 */
class RemoveEntryCoroutine(
    private val store: BundleStore,
    private val target: Path,
) {
    suspend operator fun invoke() {
        store.mutex.withLock {
            store.pendingFiles.remove(target)
        }
    }
}
