package app.dns2

import app.cache.CacheStore
import app.dns.DohEndpoint
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Custom DoH servers on fixed seed addresses (https://<ip>/dns-query, pinned to that ip). The seed that last
 * answered is tried first; it is kept in [stateStore] together with a digest of the seed list, so a changed
 * list starts afresh.
 */
class DohSeedResolver(private val seedIps: List<String>, private val stateStore: CacheStore) {
    private val mutex = Mutex()
    private val seedsDigest = MessageDigest.getInstance("MD5").digest(seedIps.joinToString(",").encodeToByteArray())
        .joinToString("") { "%02x".format(it) }
    private var loaded = false
    private var preferredUrl: String? = null

    /** The seed servers, the last one that answered first. */
    suspend fun buildServers(): List<DohEndpoint> = step()

    /** Records the seed server that answered, on disk, so the next start tries it first. */
    suspend fun remember(endpoint: DohEndpoint) = mutex.withLock {
        fetch()
        if (preferredUrl != endpoint.url) {
            preferredUrl = endpoint.url
            stateStore.write(
                buildJsonObject {
                    put("seeds", JsonPrimitive(seedsDigest))
                    put("preferred", JsonPrimitive(endpoint.url))
                }.toString().encodeToByteArray(),
            )
        }
    }

    suspend fun step(): List<DohEndpoint> = mutex.withLock {
        fetch()
        seedIps.mapNotNull { probe(it) }.sortedBy { it.url != preferredUrl }
    }

    /** Reads the state once; a state for another seed list is ignored, and a failed read is tried again next time. */
    suspend fun fetch() {
        if (loaded) return
        preferredUrl = try {
            stateStore.read()?.decodeToString()?.let { Json.parseToJsonElement(it).jsonObject }
                ?.takeIf { it["seeds"]?.jsonPrimitive?.content == seedsDigest }?.get("preferred")?.jsonPrimitive?.content
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        loaded = true
    }

    /** The seed as a DoH endpoint, or null when it is not a valid public address. */
    fun probe(ip: String): DohEndpoint? = runCatching {
        DohEndpoint("https://${if (':' in ip) "[$ip]" else ip}/dns-query", listOf(ip))
    }.getOrNull()
}
