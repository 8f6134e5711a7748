/*
 * Fetches a small text body and package downloads through a NetworkClient, and serves as the
 * PackageFetcher used for package downloads. fetch hands the URL to requestFollowingRedirects,
 * which checks every hop, asks for uncompressed bodies and follows redirects by hand. The final
 * response is then wrapped in a ResponseHandle for the caller's handler and closed afterward.
 * fetchBody is a single request whose body is read with a size cap and closed.
 */
package app.device2

import app.dns.NetworkClient
import app.dns.NetworkRequest
import app.dns.NetworkResponse
import app.io.readBytesLimited
import app.messaging.support.ResponseHandle
import app.update.ApkResponseHandler
import app.update.PackageFetcher
import app.update.PackageResponse
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

public class DohHttpClient(private val client: NetworkClient) : PackageFetcher{

    public suspend fun fetchBody(): String {
        val resp = client.traceRequest(
            NetworkRequest(url = "https://ip-lookup.example/api/getipaddress")
        )
        try {
            // Only statuses 200 through 299 count as success, so a redirect status also fails
            // here.
            if (resp.status !in 200..<300) {
                error("IP 查询失败: HTTP ${resp.status}");
            }
            // The body is read up to 65536 bytes and decoded to a String.
            return resp.body.readBytesLimited(maxBytes = 65536).decodeToString()
        } finally {
            // Closes the response on both the success and the error path.
            resp.close()
        }
    }

    private suspend fun requestFollowingRedirects(
        url: String,
        headers: Map<String, String>,
    ): app.dns.NetworkResponse {
        var nextUrl = url
        // The caller's Accept-Encoding is dropped because every hop appends its own identity
        // value.
        var requestHeaders = headers.filterKeys { !it.equals("Accept-Encoding", ignoreCase = true) }
        // Allows the first request plus up to five redirects; a redirect received on the sixth
        // attempt fails the require below.
        repeat(6) { attempt ->
            val parsedUrl = Url(nextUrl)
            // Runs on every hop, so a redirect to plain HTTP or to a URL with credentials is also
            // rejected.
            require(
                parsedUrl.protocol.name == "https" &&
                    parsedUrl.user.isNullOrEmpty() &&
                    parsedUrl.password.isNullOrEmpty(),
            ) {
                "安装包 DoH 下载只接受不含凭证的 HTTPS URL"
            }
            val response = client.traceRequest(
                NetworkRequest(
                    url = nextUrl,
                    headers = requestHeaders.map { app.dns.NetworkHeader(it.key, it.value) } +
                        app.dns.NetworkHeader("Accept-Encoding", "identity"),
                ),
            )
            // A non-redirect response is returned still open; fetch closes it through its handle.
            if (response.status !in setOf(301, 302, 303, 307, 308)) return response
            val location = response.header("Location")
            // The redirect response is closed before the next request is sent.
            response.close()
            require(
                attempt < 5 &&
                    !location.isNullOrBlank(),
            ) { "安装包重定向无效或次数超限" }
            val currentUrl = URLBuilder(nextUrl)
            // takeFrom resolves a relative Location against the current URL.
            currentUrl.takeFrom(location)
            // Resolves "." and ".." segments of the redirect path.
            val normalizedPath = currentUrl.encodedPath
                .split('/')
                .fold(mutableListOf<String>()) { components, component ->
                    when (component) {
                        "." -> components
                        ".." -> components.apply {
                            // The leading empty component from the initial slash is never removed,
                            // so "/a/../../b" splits into "", "a", "..", "..", "b" and folds to
                            // "/b".
                            if (size > 1) removeAt(lastIndex)
                        }

                        else -> components.apply { add(component) }
                    }
                }
                .joinToString("/")
                .ifEmpty { "/" }
            currentUrl.encodedPath = normalizedPath
            val next = currentUrl.build()
            // Credentials are not forwarded to another origin.
            if (
                next.host != parsedUrl.host ||
                next.port != parsedUrl.port ||
                next.protocol != parsedUrl.protocol
            ) {
                // Runs when the host, port or protocol changes between hops.
                requestHeaders = requestHeaders.filterKeys { name ->
                    !name.equals("Authorization", ignoreCase = true) &&
                        !name.equals("Cookie", ignoreCase = true) &&
                        !name.equals("Proxy-Authorization", ignoreCase = true)
                }
            }
            nextUrl = next.toString()
        }
        error("安装包重定向次数超限")
    }

    override suspend fun fetch(url: String, headers: Map<String, String>, block: ApkResponseHandler): Any? {
        val response = requestFollowingRedirects(url = url, headers = headers)
        val packageResponse = ResponseHandle(response)
        try {
            // A missing Content-Encoding passes, since null != false is true, and so does identity
            // in any case; a value such as gzip fails.
            require(

                response.header("Content-Encoding")
                    ?.equals("identity", ignoreCase = true) != false
            ) { "安装包下载不接受压缩响应" }
            return block(
                PackageResponse(

                    response.status,
                    response.headers.associate { it.name to it.value },
                    packageResponse,
                )
            )
        } finally {
            // The handle is closed even if block throws, so the handler has to consume the body
            // before it returns.
            packageResponse.close()
        }
    }
}
