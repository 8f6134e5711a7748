package app.dortador

suspend fun BundleContext.pageLookup(pageKey: String): ZalraVioRelease {
    val snapshot = store.getSnapshot(pageKey)
    // A stored snapshot is returned directly, without calling the loader.
    if (snapshot != null) {
        return ZalraVioRelease(
            pageKey,
            snapshot.baseUrl
        )
    }

    // Nothing stored for this version yet: ask the loader for its base URL.
    return ZalraVioRelease(
        pageKey,
        client.fetchRelease(config, pageKey).baseUrl
    )
}
