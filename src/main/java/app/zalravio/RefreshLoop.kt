/*
 * Coroutine body that fetches a page from BundleRepository on the IO dispatcher and then calls
 * syncWhenEnabled on the store right away. After that it calls it again after each 60-second delay
 * until the scope is cancelled.
 */
package app.zalravio

import app.cube.CubeRegistry
import app.dortador.BundleRepository
import app.dortador.lockedPageFetch
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RefreshLoop(
    private val store: AutoInitStore,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to the extension, so isActive and delay act on the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        val repository = CubeRegistry.getCube<BundleRepository>(BundleRepository::class)
        withContext(Dispatchers.IO) {
            repository.lockedPageFetch()
        }
        // Skips the first sync if the scope was cancelled during the fetch.
        if (!isActive) {
            return
        }

        store.syncWhenEnabled()

        while (true) {
            delay(60000L.milliseconds)
            if (!isActive) {
                break
            }
            store.syncWhenEnabled()
        }
    }
}
