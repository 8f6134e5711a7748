/*
 * Builds a fresh DeviceInfo from Android APIs on each invocation, using the context the device
 * cube kept. An install id is read from the cube_device preferences or created on first use.
 * Hardware, locale and time zone, telephony and connectivity are read directly. Last, it suspends
 * in awaitIpData with the cube before returning.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.StatFs
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import app.device2.LocalData
import app.device2.NetworkData
import app.device2.TrackingData
import app.device2.awaitIpData
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/** Collects the device info afresh; waits for the cube's IP lookup. */
class DeviceInfoCollector(private val bridge: DeviceBridge, private val unused: Any?) : suspend (CoroutineScope) -> DeviceInfo {
    override suspend fun invoke(scope: CoroutineScope): DeviceInfo {
        val context = bridge.context
        val prefs = context.getSharedPreferences("cube_device", Context.MODE_PRIVATE)
        // The first run stores a random UUID with apply, which writes in the background. Later
        // runs read that id, so it stays the same until the app's data is cleared.
        val deviceId = prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
        val pkg = context.packageManager.getPackageInfo(context.packageName, 0)
        val metrics = context.resources.displayMetrics
        val stat = StatFs(context.filesDir.path)
        val hardware = HardwareData(
            pkg.versionName ?: "", pkg.longVersionCode, Build.VERSION.RELEASE ?: "", Build.VERSION.SDK_INT,
            Build.BRAND ?: "", Build.MANUFACTURER ?: "", Build.MODEL ?: "",
            "${metrics.widthPixels}x${metrics.heightPixels}", metrics.density,
            Runtime.getRuntime().availableProcessors(), stat.totalBytes, stat.availableBytes,
        )
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        val config = context.resources.configuration
        val local = LocalData(
            255, locale.country, runCatching { locale.isO3Country }.getOrDefault(""), locale.language,
            runCatching { locale.isO3Language }.getOrDefault(""), config.mcc, config.mnc, zone.id,
            zone.getDisplayName(zone.inDaylightTime(java.util.Date()), TimeZone.SHORT, Locale.US),
        )
        val telephony = context.getSystemService(TelephonyManager::class.java)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // With no connectivity service or no active network, caps is null, so the four transport
        // flags become null rather than false.
        val caps = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        val network = NetworkData(
            255, telephony?.networkOperator ?: "", telephony?.networkOperatorName ?: "",
            telephony?.activeModemCount ?: 0, telephony?.phoneType ?: 0,
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN), caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET), caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
        )
        // No advertising-id service here, so whether ad tracking is allowed is not known.
        val tracking = TrackingData(7, null, null, runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull())
        // awaitIpData is called only after everything else is read, so any wait for the IP lookup
        // comes last.
        return DeviceInfo("Android", context.packageName, deviceId, hardware, local, network, tracking, scope.awaitIpData(bridge) as app.device2.IpData?)
    }
}
