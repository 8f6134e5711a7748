/*
 * Fetches the IP lookup body through DohHttpClient.fetchBody and decodes its JSON into IpData.
 * Missing fields become "unknown". Any other failure is logged and answered with an all-unknown
 * IpData, so callers get a value rather than an exception unless the call is cancelled.
 */
package app.device2

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import org.slf4j.LoggerFactory
import org.slf4j.event.Level

internal object IpQuery {
    /**
     * Keys in the response that IpResponse does not declare are ignored instead of failing
     * decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    suspend fun queryIpInfo(client: DohHttpClient): IpData {

        return try {
            val decodedData = json.decodeFromString(IpResponse.serializer(), client.fetchBody())
            IpData(
                ip = decodedData.ipAddress ?: "unknown",
                country = decodedData.ipCountry ?: "unknown"
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown, so the catch-all below cannot swallow it.
            throw cancellation
        } catch (throwable: Exception) {
            // A failure while logging cannot stop the fallback value from being returned.
            runCatching {
                val log = LoggerFactory.getLogger("DeviceCube")
                if (log.isEnabledForLevel(Level.WARN)) {
                    // Only the exception's class name is logged, not its message.
                    log.warn("event=ip_query_failed error=${throwable::class.simpleName}")
                }
            }
            IpData(ip = "unknown", country = "unknown")
        }
    }
}
