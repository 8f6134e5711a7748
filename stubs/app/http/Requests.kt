// Shims: ktor's request builder, its url and header helpers, and the request method, under the names the update's fetcher calls.
package app.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class RequestBuilder {
    val real = HttpRequestBuilder()

    var policy: ConnectionPolicy = ConnectionPolicy.DEFAULT
        set(value) {
            field = value
            real.method = value.method
        }
}

/** The request's method; DEFAULT is GET. */
enum class ConnectionPolicy(val method: HttpMethod) {
    DEFAULT(HttpMethod.Get),
}

object RequestUrls {
    fun setUrl(request: RequestBuilder, url: String) = request.real.url(url)
}

object HeaderUtils {
    fun addHeader(request: RequestBuilder, name: String, value: String) = request.real.header(name, value)
}
