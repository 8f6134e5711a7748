package app.dns

/** One request for NetworkClient; a GET with no headers and no body unless given. */
data class NetworkRequest(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val headers: List<NetworkHeader> = emptyList(),
    @JvmField val body: ByteArray? = null,
)
