/*
 * Sends one user-token/FCM-token pairing to the server; cancellation is rethrown so the caller's
 * coroutine stops, and other failures are only printed.
 */
package push

import app.reporting.ServerReporter
import java.util.concurrent.CancellationException

class BindReporter(
    private val serverClient: ServerReporter,
    private val userToken: String,
    private val fcmToken: String
) {
    suspend fun report() {
        try {
            serverClient.api.bindToken(userToken, fcmToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("ServerReporter: Report bind failed with exception: $e")
        }
    }
}
