package network

import app.dns.NetworkClient

/** The client that carries DoH traffic, with the one to use when it is closed (none by default). */
class ClientFallback(val client: NetworkClient, val fallback: NetworkClient? = null, mask: Int = 0)
