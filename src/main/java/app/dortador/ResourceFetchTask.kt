/*
 * Builds the asset's URL from the release base URL and the asset path, fetches the response, and
 * hands it to the store for insertion under the release version. The store gets a validator and an
 * error handler for this release and returns the StreamWriter.
 */
package app.dortador

internal suspend fun ResourceFetchTask(
    owner: BundleRepository,
    release: ZalraVioRelease,
    asset: ZalraVioAsset,
): StreamWriter {
    // Trailing slashes are trimmed from the base and each path segment is encoded on its own, so
    // the separators survive; e.g. base "x/" and path "a/b" give "x/" + enc("a") + "/" + enc("b").
    val url = "${release.baseUrl.trimEnd('/')}/${
        asset.path.split('/').joinToString("/"){ it.encodePathSegment() }
    }"


    val response = owner.client.fetchResponse(url = url)
    try {
        return owner.store.insert(
            scope = owner.scope,
            version = release.version,
            path = asset.path,
            response = response,
            expected = asset.entryValidator(repository = owner),
            errorHandler = owner.downloadErrorHandler(release = release)
        )
    } catch (e: Throwable) {
        // Release whatever the response holds before rethrowing
        response.body.close()

        throw e
    }
}
