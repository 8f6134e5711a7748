package app.dortador

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by Session.close to drop the session's use count of its version. */
class PageStoreJob(
    private val owner: BundleContext,
    private val pageKey: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delegates entirely to releaseLease; no lock is taken here.
        owner.releaseLease(pageKey)
    }
}
