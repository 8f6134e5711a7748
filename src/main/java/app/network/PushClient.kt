package app.network

import app.dns.NetworkClient
import app.dns.NetworkRequest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The push backend's API: binds a user's token to the device's push token and reports message
 * status. Each call is a JSON POST under [apiUrl]/api/push/; a non-2xx answer throws.
 */
class PushClient(private val apiUrl: String, private val client: NetworkClient) {

    suspend fun bindToken(userToken: String, fcmToken: String) =
        post("bind", "userToken" to userToken, "fcmToken" to fcmToken)

    suspend fun reportOpen(id: String) = post("open", "id" to id)

    suspend fun reportReceive(id: String) = post("receive", "id" to id)

    private suspend fun post(path: String, vararg fields: Pair<String, String>) {
        val body = JsonObject(fields.associate { (key, value) -> key to JsonPrimitive(value) }).toString()
        val request = NetworkRequest(url = apiUrl.removeSuffix("/") + "/api/push/" + path, method = "POST", body = body.encodeToByteArray())
        client.traceRequest(request).use { response ->
            check(response.status in 200..299) { "push $path: HTTP ${response.status}" }
        }
    }
}
