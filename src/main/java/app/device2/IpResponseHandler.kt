package app.device2

import app.device.DeviceBridge
import com.google.android.gms.internal.measurement.K1_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleIpResponse(bridge: DeviceBridge){
    try {
        val ipPayload = IpQuery.queryIpInfo(client = bridge.client as DohHttpClient)
        val filteredOutput = ipPayload.takeIf { K1_2.q(it.ip) }

        if (filteredOutput != null)
            bridge.ipData.value = filteredOutput

        // A rejected payload completes with null and leaves ipData's previous value
        // unchanged.
        bridge.result.complete(filteredOutput)
    } finally {
        // Always completes the result so waiters are released, also on failure.
        bridge.result.complete(null)
    }
}
