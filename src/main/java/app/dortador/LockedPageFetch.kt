/*
 * Runs evictUnused while holding versionLock and returns its PruneResult.
 */
package app.dortador

import kotlinx.coroutines.sync.withLock

internal suspend fun BundleContext.lockedPageFetch(): PruneResult =
    versionLock.withLock {
        evictUnused()
    }
