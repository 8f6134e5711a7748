package app.update

/** The update source: execute resolves the package URL, executeSuspend forgets it. */
interface InstallStep : UpdateSource {
    suspend fun execute(): String

    suspend fun executeSuspend()

    override suspend fun fetchPackageUrl(): String = execute()
}

/** What a check reads: the published versions and the URL of the newest package. */
interface UpdateSource {
    suspend fun fetchVersions(): List<String>

    suspend fun fetchPackageUrl(): String
}
