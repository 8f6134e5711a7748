/*
 * Reports the delivery status of one incoming push message to the PushManager's client, keyed by
 * the message's "id" entry.
 */
package push

import app.cube.CubeRegistry
import java.util.concurrent.CancellationException

class MessageStatusReporter(private val data: Map<String, Any?>) {
    suspend fun report() {
        val manager = CubeRegistry.getCube(PushManager::class)
        // Nothing is reported if the manager has no client or the data has no id.
        val client = manager.api ?: return
        val id = data["id"] ?: return
        // A missing or non-Boolean is_from_click counts as false, so only receipt is reported.
        val isFromClick = data["is_from_click"] as? Boolean ?: false
        
        // An opened message is reported as opened first, then as received like every other message
        if (isFromClick) {
            try {
                client.reportOpen(id.toString())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                println("上报消息状态打开失败id:$id, ${e.message}")
            }
        }
        try {
            client.reportReceive(id.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("上报收到消息状态失败id:$id, ${e.message}")
        }
    }
}
