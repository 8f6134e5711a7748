/*
 * Rebinds the host's user token to a new FCM token, skipping while none is set; failures other
 * than cancellation are only printed.
 */
package push

import java.util.concurrent.CancellationException

class TokenRefresher(private val host: PushManager, private val token: String) {
    suspend fun refresh() {
        try {
            val userToken = host.userToken ?: return
            val api = host.api ?: return
            api.bindToken(userToken, token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("Refreshed user token failure:$e")
        }
    }
}
