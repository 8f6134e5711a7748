/*
 * Loads a release's manifest through the repository loader, passing the request options as the
 * expectedHash argument.
 */
package app.dortador

import app.request.RequestOptions

internal suspend fun LoadTask(
    owner: BundleRepository,
    data: ZalraVioRelease,
    options: RequestOptions
): Any {
    return owner.loader.load(
        manifestUrl = data.manifestUrl,
        expectedHash = options
    )
}
