/*
 * Drops the in-flight task entry for hash while holding the repository's install lock.
 */
package app.dortador

import kotlinx.coroutines.sync.withLock

internal suspend fun RemoveEntryTask(
    owner: BundleRepository,
    hash: String,
): Unit = owner.installLock.withLock {
    owner.inFlightTasks.remove(hash)
}
