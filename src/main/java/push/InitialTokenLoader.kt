/*
 * Waits up to 30 s for an FCM token, then subscribes host.topic.
 */
package push

class InitialTokenLoader(private val host: PushManager) {
    suspend fun load() {
        host.waitForFcmToken(host.topic, 30000L)
    }
}
