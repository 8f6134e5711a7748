/*
 * Builds gateway requests for the device's package, to get the APK download URL and the published
 * version list. resolvePackageUrl reads the package name from the device bridge and the invite
 * code from a repository over the shared DataStore, then queries the gateway and caches the URL
 * that comes back. reset clears that cache and the whole store, so the next resolve starts over. A
 * non-2xx status or a blank URL throws IllegalStateException with the messages in check and error.
 */
package app.installer

import N8.O_2
import app.cube.CubeRegistry
import app.device.DeviceBridge
import app.dns.NetworkClient
import app.dns.NetworkRequest
import app.invite.InviteCodeRepository
import app.io.readBytesLimited
import app.storage.DataStore
import app.update.PackageUrlSource
import io.ktor.http.URLBuilder
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ApkUrlResolver(
    private val requestClient: NetworkClient,
    private val dataStore: DataStore,
) : PackageUrlSource {

    /**
     * Volatile so that a URL written on one thread is seen by callers running on other threads.
     */
    @Volatile
    private var cachedDownloadUrl: String? = null
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Created once, on first use, over the same dataStore that reset clears.
     */
    private val inviteCodeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InviteCodeRepository(dataStore)
    }

    override suspend fun resolvePackageUrl(): String {
        // A resolved URL is reused until reset clears it. Concurrent first calls may each
        // hit the network.
        cachedDownloadUrl?.let { return it }

        val repository = inviteCodeRepository
        val deviceModule = CubeRegistry.getCube(DeviceBridge::class) as DeviceBridge
        val packageName = withContext(O_2.a) { deviceModule.fetchDeviceConfig() }.packageName
        val inviteCode = repository.getInviteCode()

        val urlBuilder = URLBuilder("https://gateway.example".removeSuffix("/") + "/api/main/apk/variant/url")
        // URLBuilder encodes the parameters into the query, so the request looks like
        // .../variant/url?inviteCode=X&packageName=Y.
        urlBuilder.parameters.append("inviteCode", inviteCode)
        urlBuilder.parameters.append("packageName", packageName)
        val url = urlBuilder.buildString()

        // use closes the response on every path, including when check or error throws inside the
        // block.
        requestClient.traceRequest(NetworkRequest(url = url)).use { response ->
            check(response.status in 200..299) { "获取安装包链接失败：HTTP ${response.status}" }
            val body = response.body.readBytesLimited(Int.MAX_VALUE).decodeToString()
            // The Json config ignores unknown keys, so only url is needed; a blank url is treated
            // as missing and throws rather than being cached.
            val downloadUrl = json.decodeFromString<DownloadUrlResponse>(body).url
                .takeUnless { it.isBlank() }
                ?: error("安装包下载地址为空")
            // The cache is written only after success, so a failed call leaves the next call to
            // try the network again.
            cachedDownloadUrl = downloadUrl
            return downloadUrl
        }
    }

    /**
     * The published versions from the gateway's version list, a JSON array of version names.
     */
    override suspend fun fetchVersions(): List<String> {
        // The invite code and cache are not used here, so every call asks the gateway again.
        val deviceModule = CubeRegistry.getCube(DeviceBridge::class) as DeviceBridge
        val packageName = withContext(O_2.a) { deviceModule.fetchDeviceConfig() }.packageName
        val urlBuilder = URLBuilder("https://gateway.example/api/main/apk/versions")
        urlBuilder.parameters.append("packageName", packageName)
        requestClient.traceRequest(NetworkRequest(url = urlBuilder.buildString())).use { response ->
            check(response.status in 200..299) { "获取版本列表失败：HTTP ${response.status}" }
            return json.decodeFromString<List<String>>(response.body.readBytesLimited(Int.MAX_VALUE).decodeToString())
        }
    }

    /**
     * Clears the whole store, not just the invite code. The next resolvePackageUrl then refetches using
     * whatever the repository reads afterwards.
     */
    override suspend fun reset() {
        cachedDownloadUrl = null
        dataStore.clear()
    }
}
