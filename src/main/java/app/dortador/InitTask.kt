/*
 * Delegates version resolution for the repository to BundleRepository.resolveVersion and returns
 * its result untyped.
 */
package app.dortador

internal suspend fun InitTask(
    owner: BundleRepository
): Any = BundleRepository.resolveVersion(owner)
