/*
 * Builds install request parameters from freshly collected device details, and serves device info,
 * attribution data and a remote id, caching each of those three in a field after the first lookup.
 * Each cached getter checks its field first and only on a miss fetches a module from CubeRegistry.
 * getInstallParams keeps no cache and collects again on every call.
 */
package app.install

import N8.O_2
import app.attribution.model.AttributionData
import app.attribution.AttributionBridgeModule as AttributionDataReader
import app.cube.CubeRegistry
import app.device.DeviceBridge
import app.device.DeviceInfo
import app.device.DeviceInfoCollector
import app.factory.AttributionManagerFactory
import kotlinx.coroutines.withContext

/**
 * Looks up device and attribution details, caching the device info,
 * attribution data and remote id after the first lookup.
 */
class InstallInfoProvider {
    lateinit var attributionData: AttributionData
    lateinit var deviceInfo: DeviceInfo

    var cachedId: String? = null

    suspend fun getInstallParams(): Map<String, String> {
        val deviceBridge = CubeRegistry.getCube(DeviceBridge::class) as DeviceBridge

        val info = withContext(O_2.a, DeviceInfoCollector(deviceBridge, null))

        val hardware = info.hardwareData

        // The platform name is lowercased, so "Android" is sent as "android".
        val deviceType = info.platformName.lowercase()
        val appName = info.packageName
        val versionName = hardware.appVersionName
        val versionCode = hardware.appVersionCode.toString()

        return mapOf(
            "deviceType" to deviceType,
            "appName" to appName,
            "versionName" to versionName,
            "versionCode" to versionCode
        )
    }

    suspend fun getDeviceInfo(): DeviceInfo {
        // The isInitialized check is needed because reading an unset lateinit field throws.
        return (if (::deviceInfo.isInitialized) deviceInfo else null) ?: run {
            val deviceBridge = CubeRegistry.getCube(DeviceBridge::class) as DeviceBridge
            deviceBridge.fetchDeviceConfig().also { deviceInfo = it }
        }
    }

    suspend fun getAttributionData(): AttributionData {
        return (if (::attributionData.isInitialized) attributionData else null) ?: run {
            val attributionReader = CubeRegistry.getCube(AttributionDataReader::class) as AttributionDataReader

            val manager = AttributionManagerFactory.create(attributionReader)
            (manager.resolveAttribution() ?: AttributionData("", "", "", 0L, null, 0)).also {
                // A null resolution is replaced by an empty-string, zero-valued record that is
                // cached, so later calls do not try to resolve again.
                attributionData = it
            }
        }
    }

    suspend fun getRemoteId(): String {
        return cachedId ?: run {
            val attributionReader = CubeRegistry.getCube(AttributionDataReader::class) as AttributionDataReader

            val manager = AttributionManagerFactory.create(attributionReader)
            (manager.loadStoredAttribution())?.value.orEmpty().also {
                // An absent stored value caches "", and since cachedId is then non-null, every
                // later call returns "" without reloading.
                cachedId = it
            }
        }
    }
}
