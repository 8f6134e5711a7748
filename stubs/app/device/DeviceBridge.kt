// Interim copy of the device cube's package-name part (src/main/java/app/device/DeviceBridge.kt, attrpush's area, not yet built), for the update gateway's lookups: delete this file when that is built.
package app.device

import android.content.Context
import app.cube.Cube
import app.dns.NetworkClient

class DeviceInfo(val packageName: String)

class DeviceBridge(networkClient: NetworkClient) : Cube() {
    lateinit var context: Context

    override fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    suspend fun fetchDeviceConfig(): DeviceInfo = DeviceInfo(context.packageName)
}
