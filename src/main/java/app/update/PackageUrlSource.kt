package app.update

/** The update source: resolvePackageUrl resolves the package URL, reset forgets it. */
interface PackageUrlSource : UpdateSource {
    suspend fun resolvePackageUrl(): String

    suspend fun reset()

    override suspend fun fetchPackageUrl(): String = resolvePackageUrl()
}

/** What a check reads: the published versions and the URL of the newest package. */
interface UpdateSource {
    suspend fun fetchVersions(): List<String>

    suspend fun fetchPackageUrl(): String
}
