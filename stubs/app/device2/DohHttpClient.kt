// Interim copy of DohHttpClient's IP-lookup part (src/main/java/app/device2/DohHttpClient.kt, built with the update's
// package fetcher, not yet in the build) for the device cube: delete this file when that is built.
package app.device2

import app.dns.NetworkClient
import app.dns.NetworkRequest
import app.io.readBytesLimited

class DohHttpClient(private val client: NetworkClient) {
    suspend fun fetchBody(): String {
        val resp = client.traceRequest(NetworkRequest(url = "https://ip-lookup.example/api/getipaddress"))
        try {
            if (resp.status !in 200..<300) {
                error("IP 查询失败: HTTP ${resp.status}")
            }
            return resp.body.readBytesLimited(maxBytes = 65536).decodeToString()
        } finally {
            resp.close()
        }
    }
}
