package app.device2

import app.device.DeviceBridge
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until h.result completes; handleIpResponse completes it on success and on failure.
 */
internal suspend fun CoroutineScope.startPipeline(h: DeviceBridge): Any? {
    return h.result.await()
}
