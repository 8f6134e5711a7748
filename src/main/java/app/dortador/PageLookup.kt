package app.dortador

suspend fun BundleContext.lookupRelease(version: String): ZalraVioRelease {
    val snapshot = store.getSnapshot(version)
    // A stored snapshot is returned directly, without calling the loader.
    if (snapshot != null) {
        return ZalraVioRelease(
            version,
            snapshot.baseUrl
        )
    }

    // Nothing stored for this version yet: ask the loader for its base URL.
    return ZalraVioRelease(
        version,
        client.fetchRelease(config, version).baseUrl
    )
}
