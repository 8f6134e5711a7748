package app.dns

/** What DohResolver sends its queries through: a POST to one of its endpoints' URLs. */
interface HttpClient {
    suspend fun send(url: String, headers: List<NetworkHeader>, body: ByteArray): NetworkResponse
}
