package app.webview

import android.content.Context
import android.os.Build
import app.cube.ActivityTracker
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The context of the running app: the current activity's, else the tracked application. */
internal fun appContext(): Context =
    ActivityTracker.getCurrentActivity()?.applicationContext ?: ActivityTracker.application
        ?: throw IllegalStateException("No application is tracked")

/**
 * Answers app.getInfo with the app's package, name and version and the device's system.
 */
class AppInfoProvider {
    suspend fun getInfo(params: String?): String {
        val context = appContext()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return buildJsonObject {
            put("packageName", context.packageName)
            put("appName", context.applicationInfo.loadLabel(context.packageManager).toString())
            put("versionName", packageInfo.versionName)
            put("versionCode", packageInfo.longVersionCode)
            put("platform", "android")
            put("osVersion", Build.VERSION.RELEASE)
            put("sdkInt", Build.VERSION.SDK_INT)
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
        }.toString()
    }
}
