/*
 * Describes the device info sent to the page and turns it into JSON. toString encodes a DeviceInfo
 * with a hand-written serializer that builds the object field by field. Hardware fields are
 * written inline, and the local, network and tracking parts go through each type's own serializer,
 * found on its companion. ipData becomes an object of ip and country, or JSON null. Decoding is
 * not supported.
 */
package app.device

import app.device2.IpData
import app.device2.LocalData
import app.device2.NetworkData
import app.device2.TrackingData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The app's build and the device's hardware. */
class HardwareData(
    val appVersionName: String,
    val appVersionCode: Long,
    val osVersion: String,
    val apiLevel: Int,
    val brand: String,
    val manufacturer: String,
    val model: String,
    val screenSize: String,
    val density: Float,
    val cpuCount: Int,
    val storage: Long,
    val freeStorage: Long,
)

/** What the device cube collects, as the page gets it. */
class DeviceInfo(
    val platformName: String,
    val packageName: String,
    val deviceId: String,
    val hardwareData: HardwareData,
    val localData: LocalData,
    val networkData: NetworkData,
    val trackingData: TrackingData,
    val ipData: IpData?,
) {
    override fun toString() = Json.encodeToString(Companion.serializer(), this)

    companion object {
        fun serializer(): KSerializer<DeviceInfo> = DeviceInfoSerializer
    }
}

@Suppress("UNCHECKED_CAST")
private object DeviceInfoSerializer : KSerializer<DeviceInfo> {
    /**
     * The descriptor names the class but declares no elements; serialize does not use it, since it
     * writes one whole JsonElement.
     */
    override val descriptor = buildClassSerialDescriptor("app.device.DeviceInfo")

    /**
     * Calls serializer() on the given companion by reflection and encodes value with what it
     * returns. This throws if the companion has no public no-argument serializer method.
     */
    private fun <T> part(companion: Any, value: T): JsonElement =
        Json.encodeToJsonElement(companion.javaClass.getMethod("serializer").invoke(companion) as KSerializer<T>, value)

    override fun serialize(encoder: Encoder, value: DeviceInfo) {
        val hw = value.hardwareData
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("platformName", value.platformName)
            put("packageName", value.packageName)
            put("deviceId", value.deviceId)
            put("hardwareData", buildJsonObject {
                put("appVersionName", hw.appVersionName)
                put("appVersionCode", hw.appVersionCode)
                put("osVersion", hw.osVersion)
                put("apiLevel", hw.apiLevel)
                put("brand", hw.brand)
                put("manufacturer", hw.manufacturer)
                put("model", hw.model)
                put("screenSize", hw.screenSize)
                put("density", hw.density)
                put("cpuCount", hw.cpuCount)
                put("storage", hw.storage)
                put("freeStorage", hw.freeStorage)
            })
            put("localData", part(LocalData.Companion, value.localData))
            put("networkData", part(NetworkData.Companion, value.networkData))
            put("trackingData", part(TrackingData.Companion, value.trackingData))
            // Only ip and country are written. A missing lookup gives "ipData": null rather than
            // dropping the key.
            put("ipData", value.ipData?.let { buildJsonObject { put("ip", it.ip); put("country", it.country) } } ?: JsonNull)
        })
    }

    override fun deserialize(decoder: Decoder): DeviceInfo = throw UnsupportedOperationException("DeviceInfo is only sent")
}
