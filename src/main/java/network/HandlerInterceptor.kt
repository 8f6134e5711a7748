package network

import app.core.MultiplexDelegate
import app.dns.CallScope
import app.dns.TraceContext
import app.util.originOf
import okhttp3.Interceptor
import okhttp3.Response

/** A network interceptor (kind 0) that logs each exchange on the wire through the kind-7 delegate. */
class HandlerInterceptor(val kind: Int, private val delegate: MultiplexDelegate) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val trace: CallScope? = request.tag(TraceContext::class)
        val response = chain.proceed(request)
        delegate.logEvent(
            trace, "network_exchange",
            "method" to request.method, "origin" to originOf(request.url.toString()), "status" to response.code,
        )
        return response
    }
}
