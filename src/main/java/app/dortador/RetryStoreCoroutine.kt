/*
 * Waits for a pending store result, then installs that version with the same holder.
 */
package app.dortador

/** 等待存储结果（失败也继续），然后安装该版本。 */
class RetryStoreCoroutine(
    private val repository: BundleContext,
    private val request: AppIndex,
    private val target: AppState,
    private val storeHolder: BundleVersion,
) {
    suspend operator fun invoke() {
        // runCatching swallows any Throwable from await, including CancellationException.
        runCatching { storeHolder.result.await() }
        repository.installVersion(request, target, storeHolder)
    }
}
