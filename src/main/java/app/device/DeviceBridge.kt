/*
 * Device cube that keeps the application context and starts handleIpResponse with itself on
 * scopeIo when initialized. fetchDeviceConfig builds a DeviceInfo on the IO dispatcher through
 * DeviceInfoCollector and caches it.
 */
package app.device

import android.content.Context
import app.cube.Cube
import app.cube.scopeIo
import app.device2.DohHttpClient
import app.device2.IpData
import app.device2.handleIpResponse
import app.dns.NetworkClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device cube: collects device and install info once, with the public IP looked up when the
 * cube starts.
 */
class DeviceBridge(networkClient: NetworkClient) : Cube() {
    val client: Any = DohHttpClient(networkClient)
    val ipData = MutableStateFlow<IpData?>(null)
    val result = CompletableDeferred<IpData?>()
    /**
     * Set in initialize; reading it earlier throws, and the collector reads it first.
     */
    lateinit var context: Context
    private var deviceInfo: DeviceInfo? = null

    override fun initialize(context: Context) {
        // Keeping the application context stops the cube from holding a shorter-lived context
        // passed in.
        this.context = context.applicationContext
        scopeIo.launch { handleIpResponse(this@DeviceBridge) }
    }

    /**
     * Only a collection that returns is cached; if the collector throws, the next call collects
     * again.
     */
    suspend fun fetchDeviceConfig(): DeviceInfo =
        deviceInfo ?: withContext(Dispatchers.IO, DeviceInfoCollector(this, null)).also { deviceInfo = it }
}
