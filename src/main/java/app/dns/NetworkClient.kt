/*
 * Sends DNS-over-HTTPS requests through OkHttp with strict checks on the URL, method, headers and
 * body sizes. traceRequest wraps a request in a tracked "request" span and hands it to
 * TimeoutFetchCoroutine. executeRequest validates the request, chooses transport addresses
 * (bootstrap list, resolver snapshot, or the client's own DNS), runs a per-call OkHttp client and
 * returns a NetworkResponse whose body is size-limited and byte-counted. Every in-flight Call sits
 * in activeCalls so close() can cancel it, and the closed flag is checked both before and after a
 * call is registered.
 */
package app.dns

import app.core.MultiplexDelegate
import app.http.isHttpToken
import app.network.ServerClient
import app.util.originOf
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.K1_2
import io.ktor.http.Url
import java.net.InetAddress
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 通过 OkHttp 执行 DoH 请求的网络客户端。
 */
class NetworkClient internal constructor(
    private val client: OkHttpClient,
    private val bootstrapClient: OkHttpClient,
    internal val config: NetworkConfig,
    private val dnsResolver: DnsResolver?,
    private val delegate: NetworkClient?
) : DohResource {

    /**
     * Tracer shared by the request span, the per-call event listener and the counting body source.
     */
    internal val tracer = MultiplexDelegate(7, config.logging)
    /**
     * Concurrent set because calls are added on the request coroutine but removed and cancelled
     * from close() and from callbacks on other threads.
     */
    private val activeCalls = ConcurrentHashMap.newKeySet<Call>()
    internal val closed = AtomicBoolean(false)

    companion object {
        // Names are matched in lowercase, so "Host" and "HOST" are both rejected; these headers
        // describe framing or authority that the request sets itself.
        private val FORBIDDEN_REQUEST_HEADERS = setOf(
            "host",
            "content-length",
            "transfer-encoding",
            "connection",
            "proxy-connection",
            "upgrade",
            "expect",
            "trailer",
            "te"
        )

        // A request may carry at most 128 caller headers.
        private const val MAX_REQUEST_HEADER_COUNT = 128
        // Limit of 64 KiB on the assembled request head, counting the request line, Host,
        // Connection, caller headers and Content-Length.
        private const val MAX_REQUEST_HEADER_BYTES = 64 * 1024
    }

    override fun close() {
        // compareAndSet makes close idempotent: only the first caller runs the teardown, and later
        // calls return at once.
        if (!closed.compareAndSet(false, true)) return

        delegate?.close()

        // Calls are cancelled before the dispatchers so that calls built from per-request client
        // builders are also reached.
        for (call in activeCalls) {
            call.cancel()
        }
        activeCalls.clear()

        client.dispatcher.cancelAll()
        client.connectionPool.evictAll()
        bootstrapClient.dispatcher.cancelAll()
        bootstrapClient.connectionPool.evictAll()
        client.dispatcher.executorService.shutdown()
    }


    /**
     * The span carries role, method and origin, and the block receives the trace context that
     * TimeoutFetchCoroutine uses for this request.
     */
    suspend fun traceRequest(request: NetworkRequest): NetworkResponse {
        val attrs = arrayOf(
            "role" to "resource",
            "method" to request.method,
            "origin" to originOf(request.url)
        )
        return tracer.executeTracked("request", attrs) {
            TimeoutFetchCoroutine(this, request, it).run()
        }
    }


    suspend fun executeRequest(
        request: NetworkRequest,
        trace: TraceContext,
        bootstrapAddresses: List<String>?
    ): NetworkResponse {
        val url = request.url
        val maxResp = config.maxResponseBodyBytes
        val maxReq = config.maxRequestBodyBytes

        if (closed.get()) {
            throw IllegalStateException("NetworkClient 已关闭")
        }

        val body = request.body
        val method = request.method
        val requestHeaders = request.headers

        val target = url.toHttpUrl()
        val host = target.host
        // Only HTTPS is accepted, and user info such as "user:pw@" in the URL is refused.
        require(target.scheme == "https") { "原生 DoH Client 只允许 HTTPS" }
        require(target.username.isEmpty() && target.password.isEmpty()) { "URL 不允许内嵌凭证" }
        if (K1_2.o(host)) {
            require(K1_2.q(host)) { "不允许连接非公网地址" }
        }

        val targetRequest: Request = run {
            val destination = Url(url)
            var authority = destination.host
            if (!isHttpToken(method)) {
                throw IllegalArgumentException("不支持的 HTTP 方法")
            }
            val upperMethod = method.uppercase(Locale.ROOT)
            // Uppercasing first means "connect" or "Trace" are refused as well.
            require(upperMethod !in setOf("CONNECT", "TRACE")) { "不支持的 HTTP 方法" }

            require(requestHeaders.size <= MAX_REQUEST_HEADER_COUNT) { "请求 header 数量超过限制" }

            for (h in requestHeaders) {
                require(isHttpToken(h.name)) { "非法 HTTP header 名称" }
                // 逐个检查 header 值中的字符
                for (i in 0 until h.value.length) {
                    val ch = h.value[i]
                    // Allowed characters are tab, printable ASCII and 0x80–0xFF, so CR and LF
                    // cannot end a header line early.
                    require(ch == '\t' || ch in ' '..'~' || ch in '\u0080'..'\u00FF') {
                        "非法 HTTP header 值"
                    }
                }
                require(h.name.lowercase(Locale.ROOT) !in FORBIDDEN_REQUEST_HEADERS) {
                    "禁止覆盖 HTTP framing/authority header: ${h.name}"
                }
            }

            // An IPv6 literal is bracketed, and a non-default port is appended: host 2001:db8::1
            // on port 8443 becomes "[2001:db8::1]:8443".
            if (':' in authority) {
                authority = "[${authority.removeSurrounding("[", "]")}]"
            }
            if (destination.port != 443) {
                authority = "$authority:${destination.port}"
            }
            // An empty path becomes "/" and a query is kept only when present, so path /dns-query
            // with query dns=AAA gives "/dns-query?dns=AAA".
            val query = destination.encodedQuery.ifEmpty { null }?.let { "?$it" }.orEmpty()
            val requestTarget = destination.encodedPath.ifEmpty { "/" } + query
            // request target 必须以 / 开头且只含可见 ASCII 字符
            require(requestTarget.startsWith('/') && requestTarget.all { it in '!'..'~' }) {
                "非法 HTTP request target"
            }

            // The head is assembled as text so its total size can be checked before anything is
            // sent.
            StringBuilder().apply {
                append(method.uppercase(Locale.ROOT)).append(' ')
                    .append(requestTarget).append(" HTTP/1.1\r\n")
                append("Host: ").append(authority).append("\r\n")
                append("Connection: close\r\n")
                for (h in requestHeaders) {
                    append(h.name).append(": ").append(h.value).append("\r\n")
                }
                when {
                    // A body always gets its own length, and listed methods without a body get
                    // Content-Length 0.
                    body != null -> append("Content-Length: ").append(body.size).append("\r\n")
                    method.uppercase(Locale.ROOT) in setOf("POST", "PUT", "PATCH", "PROPPATCH", "REPORT") -> {
                        append("Content-Length: ").append(body?.size ?: 0).append("\r\n")
                    }
                }
                append("\r\n")
            }.toString().let { headers ->
                require(headers.length <= MAX_REQUEST_HEADER_BYTES) { "请求 header 超过限制" }
                val bytes = ByteArray(headers.length) { headers[it].code.toByte() }
                // A null limit means no limit, and a missing body counts as zero bytes.
                require(maxReq == null || (body?.size?.toLong() ?: 0L) <= maxReq) { "请求体超过限制" }
                val supportsBody = body != null ||
                    method.uppercase(Locale.ROOT) in setOf("POST", "PUT", "PATCH", "PROPPATCH", "REPORT")
                // OkHttp requires a body for POST-like methods and forbids one for GET, so those
                // methods get an empty array and the others get null.
                val requestBody = if (supportsBody) (body ?: ByteArray(0)).toRequestBody(null) else null
                val builder = Request.Builder()
                    .url(target)
                    .tag(TraceContext::class, trace)
                    .tag(AtomicBoolean::class, AtomicBoolean(false))
                for (h in requestHeaders) {
                    builder.addHeader(h.name, h.value)
                }
                builder.method(method.uppercase(Locale.ROOT), requestBody)
                builder.build()
            }
        }


        // Address priority: the caller's bootstrap list, then a resolver snapshot, else null,
        // which leaves host lookup to the client's configured DNS.
        val resolvedAddresses = if (bootstrapAddresses != null) {
            bootstrapAddresses
        } else if (dnsResolver != null) {
            // Stops before the lookup if the coroutine has already been cancelled.
            coroutineContext.ensureActive()
            val normalHost = if (K1_2.o(host)) host else D1_2.w(host)
            dnsResolver.tracer.executeTracked("dns", arrayOf("host" to normalHost)) {
                dnsResolver.lookupSnapshot(host, normalHost)
            }
        } else {
            null
        }

        // Logs where the transport addresses came from; with no list, the host itself is logged
        // when that host check passes, else an empty list.
        tracer.logEvent(
            trace, "transport_addresses",
            "source" to when {
                bootstrapAddresses != null -> "bootstrap"
                resolvedAddresses != null -> "snapshot"
                else -> "literal_or_configured"
            },
            "addresses" to (resolvedAddresses
                ?: if (K1_2.o(host)) listOf(host) else emptyList())
        )

        val listener = NetworkEventListener(tracer, trace)
        // newBuilder shares the dispatcher and connection pool with the base client, so close()
        // still reaches these calls while the DNS and listener stay per call.
        val callClient = client.newBuilder()

        // With a known address list, this call resolves the host only through that snapshot, and
        // the network interceptor gets the same resolver.
        if (resolvedAddresses != null) {
            val snapshotResolver = SnapshotDnsResolver(host, resolvedAddresses)
            callClient.dns(snapshotResolver)
            callClient.addNetworkInterceptor(SnapshotInterceptor(snapshotResolver, Q9.t_2(target)))
        }
        callClient.eventListener(listener)


        val call = callClient.build().newCall(targetRequest)
        activeCalls.add(call)

        // Checked again after registering: if close() ran between the first check and add, its
        // cancel loop missed this call, so it is cancelled here.
        if (closed.get()) {
            activeCalls.remove(call)
            call.cancel()
            throw IllegalStateException("NetworkClient 已关闭")
        }


        // Cancelling the coroutine cancels the OkHttp call, and the enqueue callback receives the
        // activeCalls set together with the continuation.
        val response: Response = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(ServerClient(14, activeCalls, cont))
        }


        // The address the listener last saw is stored only for resolver-chosen routes; if storing
        // fails, the response is closed and the call dropped before rethrowing.
        if (bootstrapAddresses == null) {
            try {
                listener.lastHost.get()?.let { dnsResolver?.rememberAddress(host, it) }
            } catch (e: Throwable) {
                activeCalls.remove(call)
                response.close()
                throw e
            }
        }


        val statusCode = response.code
        val respHeaders = response.headers
        tracer.logEvent(trace, "response_received", "status" to statusCode, "protocol" to response.protocol)

        val respBody = response.body
        // contentLength is -1 when unknown, so only a declared oversize length fails here: with a
        // limit of 65536, Content-Length 70000 is rejected.
        if (maxResp != null && (respBody?.contentLength() ?: -1L) > maxResp) {
            activeCalls.remove(call)
            call.cancel()
            response.close()
            throw IllegalStateException("响应体超过限制")
        }

        // Copies headers by index, keeping their order and any repeated names.
        val headerList = ArrayList<NetworkHeader>(respHeaders.size)
        for (i in 0 until respHeaders.size) {
            headerList.add(NetworkHeader(respHeaders.name(i), respHeaders.value(i)))
        }

        // The limited body gets the call, the limit and activeCalls, so it can release the call
        // after the body has been consumed.
        val bodySource = LimitedResponseBody(call, response, maxResp, activeCalls)
        // Byte total and error flag are shared with CountingBodySource, which reports them through
        // the tracer under this trace.
        val totalBytes = AtomicLong(0L)
        val errorSeen = AtomicBoolean(false)
        tracer.logEvent(trace, "body_open")

        return NetworkResponse(
            statusCode,
            headerList,
            CountingBodySource(bodySource, totalBytes, errorSeen, tracer, trace)
        )
    }
}
