/*
 * Exposes app functions to web pages by registering named suspend handlers on the given
 * WebViewJsBridge when constructed. Handlers bind a user token or open notification settings
 * through the PushManager from CubeRegistry, check notification state, report process start time,
 * or return install, attribution and device data read through one shared InstallInfoProvider.
 */
package app.bridge

import android.os.Process
import androidx.core.app.NotificationManagerCompat
import app.attribution.model.AttributionData
import app.cube.CubeRegistry
import app.device.DeviceInfo
import app.install.InstallInfoProvider
import app.util.LogUtil
import app.webview.WebViewJsBridge
import push.PushManager

class AnalyticsBridge(bridge: WebViewJsBridge) {

    /**
     * Built on the first fetch call rather than at construction; lazy's default synchronized mode
     * creates one instance even under concurrent calls.
     */
    private val installInfoProvider by lazy {
        InstallInfoProvider()
    }

    init {
        bridge.apply {
            // Only this handler takes a page argument, a String token; the rest declare Unit
            // input.
            registerSuspendHandler("setMainToken", ::storeMainToken)
            registerSuspendHandler("hasOpenNotificationPermission") { _: Unit ->
                NotificationManagerCompat.from(CubeRegistry.getApplicationContext()).areNotificationsEnabled()
            }
            registerSuspendHandler("showOpenNotificationSetting") { _: Unit -> openNotificationSettings() }
            registerSuspendHandler("getInviteCode") { _: Unit -> fetchInviteCode() }
            registerSuspendHandler("getAttributionData") { _: Unit -> fetchAttributionData() }
            registerSuspendHandler("getDeviceInfo") { _: Unit -> fetchDeviceInfo() }
            // Milliseconds on the elapsedRealtime clock, counted since boot, not a wall-clock
            // time.
            registerSuspendHandler("getAppStartTime") { _: Unit -> Process.getStartElapsedRealtime() }
        }
    }

    suspend fun storeMainToken(token: String) {
        // The token itself is kept out of the log.
        LogUtil.debug("setMainToken")
        (CubeRegistry.getCube(PushManager::class) as PushManager).bindUserToken(token)
    }

    private suspend fun openNotificationSettings() {
        (CubeRegistry.getCube(PushManager::class) as PushManager).requestNotificationPermission()
    }

    private suspend fun fetchInviteCode(): String {
        val code = installInfoProvider.getRemoteId()
        LogUtil.debug("InviteCode: $code")
        return code
    }

    private suspend fun fetchAttributionData(): AttributionData {
        val data = installInfoProvider.getAttributionData()
        LogUtil.debug("AttributionData: $data")
        return data
    }

    private suspend fun fetchDeviceInfo(): DeviceInfo {
        val info = installInfoProvider.getDeviceInfo()
        LogUtil.debug("DeviceInfo: $info")
        return info
    }

}
