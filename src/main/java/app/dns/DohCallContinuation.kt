package app.dns

import app.util.originOf

// Runs a DoH request inside a tracer span; bootstrap addresses may only be used for the configured endpoint.
internal suspend fun traceDohRequest(
    endpoint: DohEndpoint,
    request: NetworkRequest,
    client: NetworkClient
) = run {
    // A URL that differs from the endpoint fails before tracing starts, so bootstrap addresses
    // never reach another host.
    check(request.url == endpoint.url) { "bootstrap 仅允许当前 DoH endpoint" }
    val bootstrapAddresses = endpoint.bootstrapAddresses
    client.tracer.executeTracked(
        "request",
        arrayOf(
            "role" to "doh",
            "method" to request.method,
            "origin" to originOf(request.url)
        )
    ) {
        TimeoutListCoroutine(client, request, bootstrapAddresses).run(it)
    }
}
