/*
 * Resolves one AppState against the index through resolveTarget, giving a nullable bundle.
 */
package app.dortador

class ProcessTargetCoroutine(
    private val repository: BundleContext,
    private val index: AppIndex,
    private val state: AppState,
) {
    suspend operator fun invoke(): AppBundle? =
        repository.resolveTarget(index, state)
}
