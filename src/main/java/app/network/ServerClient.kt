/*
 * fetchVersions, fetchRelease and fetchManifest all go through fetchBytes. fetchBytes calls
 * fetchResponse, which rejects non-2xx statuses, copies the headers and wraps the body as a
 * ChunkSource. readJson turns any parse failure into one SerializationException. As a Callback,
 * onResponse and onFailure settle the stored continuation. As the kind 11 form, runSafely executes
 * the wrapped ktor statement.
 */
package app.network

import app.dns.NetworkClient
import app.dns.NetworkHeader
import app.dns.NetworkRequest
import app.dns.NetworkResponse
import app.dortador.ChunkSource
import app.dortador.RemoteBundle
import app.dortador.ResponseCodeException
import app.dortador.StreamedResource
import app.dortador.ZalraVioConfig
import app.dortador.ZalraVioRelease
import app.http.RequestBuilder
import app.update.SnapshotDispatcher
import app.update.UpdateFailure
import io.ktor.client.statement.HttpStatement
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * One name, three roles: the okhttp Callback (kind 14) that resumes a call's coroutine, where a failed
 * call leaves the active set; and (kind 25, over [NetworkClient]) the client of the web-bundle service:
 * `GET <serviceUrl>/<app>/<resource>/versions` gives `{"versions":[latest, ...]}`,
 * `GET <serviceUrl>/<app>/<resource>/versions/<version>` gives `{"version":…,"baseUrl":…}`;
 * the manifest and the files lie under the release's baseUrl; and (kind 11) the update's GET.
 */
class ServerClient(
    val kind: Int,
    private val activeCalls: MutableSet<Call>,
    private val continuation: CancellableContinuation<Response>?,
    private val network: NetworkClient? = null,
    private val statement: HttpStatement? = null,
) : Callback {
    /**
     * Kind 25 carries only the network client; the continuation and the statement stay null.
     */
    constructor(network: NetworkClient) : this(25, mutableSetOf(), null, network)

    /**
     * Kind 11 wraps the request and the client in a ktor HttpStatement, which runSafely executes.
     */
    constructor(request: RequestBuilder, client: UpdateFailure) : this(11, mutableSetOf(), null, null, HttpStatement(request.real, client.real))

    /**
     * ktor's execute hands the response to block and releases it when block returns, so block must
     * finish reading before then.
     */
    internal suspend fun runSafely(block: SnapshotDispatcher): Any? = statement!!.execute { block(it) }

    override fun onResponse(call: Call, response: Response) {
        // If the coroutine is cancelled before the value is delivered, the cancellation lambda
        // closes the response so its body is not left open.
        continuation!!.resume(response) { _, value, _ -> value.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        activeCalls.remove(call)
        continuation!!.resumeWithException(e)
    }

    /**
     * Versions keep the order they are served in. A missing versions key throws through !!, and a
     * value that is not an array throws IllegalArgumentException.
     */
    suspend fun fetchVersions(config: ZalraVioConfig): List<String> =
        readJson(fetchBytes("${root(config)}/versions"))["versions"]!!.jsonArray.map { it.jsonPrimitive.content }

    suspend fun fetchRelease(config: ZalraVioConfig, version: String): ZalraVioRelease {
        // The version is encoded as one path segment before it is joined. The answer must echo the
        // same version, so asking for 1.2 and getting 1.3 throws a SerializationException.
        val json = readJson(fetchBytes("${root(config)}/versions/${encode(version)}"))
        if (json["version"]?.jsonPrimitive?.content != version) {
            throw kotlinx.serialization.SerializationException("服务协议不符合预期")
        }
        // baseUrl is taken as given, and a missing one throws through !!.
        return ZalraVioRelease(version, json["baseUrl"]!!.jsonPrimitive.content)
    }

    /**
     * Downloads the manifest into memory as raw bytes, without parsing it.
     */
    suspend fun fetchManifest(config: ZalraVioConfig, release: ZalraVioRelease): ByteArray = fetchBytes(release.manifestUrl)

    /** Opens a GET; the caller reads and closes the body. A status other than 2xx throws. */
    suspend fun fetchResponse(url: String): StreamedResource {
        val response = network!!.traceRequest(NetworkRequest(url, "GET", emptyList<NetworkHeader>(), null)) as NetworkResponse
        // A non-2xx response is closed before the throw. Only successful responses reach the
        // caller, who then owns closing them.
        if (response.status !in 200..299) {
            response.close()
            throw ResponseCodeException(response.status, "HTTP ${response.status}: $url")
        }
        // Headers are kept in arrival order. A repeated name keeps its last value, because later
        // entries overwrite earlier ones.
        val headers = LinkedHashMap<String, String>()
        for (header in response.headers) {
            (header as NetworkHeader).let { headers[it.name] = it.value }
        }
        // Both lookups ignore case. A missing Content-Type gives an empty string, and a missing or
        // non-numeric Content-Length gives -1.
        val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value.orEmpty()
        val length = headers.entries.firstOrNull { it.key.equals("Content-Length", true) }?.value?.toLongOrNull() ?: -1L
        // Reads go straight to the response body, and closing the source closes the whole
        // response.
        val body = object : ChunkSource {
            override suspend fun readChunk(buffer: ByteArray, offset: Int, length: Int) = response.body.send(buffer, offset, length)

            override fun close() = response.close()
        }
        return StreamedResource(RemoteBundle(response.status, contentType, headers, length), body)
    }

    private suspend fun fetchBytes(url: String): ByteArray {
        val streamed = fetchResponse(url)
        // use closes the body even when a read throws.
        streamed.body.use { body ->
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            // The whole body is buffered until readChunk returns a negative count, with no size
            // limit.
            while (true) {
                val read = body.readChunk(buffer, 0, buffer.size)
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            return out.toByteArray()
        }
    }

    /**
     * Bad JSON and a top level that is not an object both become one SerializationException, with
     * the cause kept.
     */
    private fun readJson(bytes: ByteArray): JsonObject = try {
        Json.parseToJsonElement(bytes.decodeToString()).jsonObject
    } catch (e: Exception) {
        throw kotlinx.serialization.SerializationException("服务协议不符合预期", e)
    }

    private fun root(config: ZalraVioConfig) = "${config.serviceUrl.trimEnd('/')}/${config.app}/${config.resource}"

    private fun encode(segment: String) = app.dortador.PathSegmentEncoder.encoder.invoke(segment) as String
}
