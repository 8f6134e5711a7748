/*
 * Hands resolving an AppIndex into an AppBundle to onResolveManifest.
 */
package app.dortador

class ResolveManifestCoroutine(
    private val repository: BundleContext,
    private val request: AppIndex,
) {
    suspend operator fun invoke(): AppBundle =
        repository.onResolveManifest(request)
}
