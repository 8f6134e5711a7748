/*
 * Under the install lock, removes the loading entry for key only while it is still the same object
 * as source.
 */
package app.dortador

import kotlinx.coroutines.sync.withLock

internal suspend fun RemoveIfSameTask(
    owner: BundleRepository,
    key: String,
    source: Any
): Unit = owner.installLock.withLock {
    // The identity check (===) leaves an entry in place when a different object has since been
    // stored under the same key.
    if(owner.loadingPackages[key] === source){
        owner.loadingPackages.remove(key)
    }
}
