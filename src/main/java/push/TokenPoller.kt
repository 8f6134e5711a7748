/*
 * Retries getFcmToken every 200 ms until it returns non-null, with no limit; callers bound it with
 * withTimeoutOrNull.
 */
package push

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class TokenPoller {
    suspend fun poll(): String {
        var token = FirebaseUtils.getFcmToken()
        while (token == null) {
            delay(200.milliseconds)
            token = FirebaseUtils.getFcmToken()
        }
        return token
    }
}
