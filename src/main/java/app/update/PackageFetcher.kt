package app.update

/** Fetches a URL with the given request headers and hands the open response to block; returns what block returns. */
interface PackageFetcher {
    suspend fun fetch(url: String, headers: Map<String, String>, block: ApkResponseHandler): Any?
}
