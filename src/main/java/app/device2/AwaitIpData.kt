package app.device2

import app.device.DeviceBridge
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until bridge.result completes; handleIpResponse completes it on success and on failure.
 */
internal suspend fun CoroutineScope.awaitIpData(bridge: DeviceBridge): Any? {
    return bridge.result.await()
}
