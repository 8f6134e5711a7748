package app.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.cube.ActivityTracker
import app.permissions.PermissionStatus
import app.permissions.PermissionType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks and requests runtime permissions for the bridge, through the current activity.
 */
class PermissionManager(private val logEnabled: Boolean) {

    fun isGranted(type: PermissionType): Boolean {
        val context = appContext()
        // Below Android 13 notifications need no runtime permission, only to be enabled.
        if (type == PermissionType.NOTIFICATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        return type.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun getState(type: PermissionType): PermissionStatus {
        if (isGranted(type)) return PermissionStatus.GRANTED
        val activity = ActivityTracker.getCurrentActivity() ?: return PermissionStatus.NOT_DETERMINED
        // A rationale is only offered after the user has said no once.
        return if (type.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            PermissionStatus.DENIED
        } else {
            PermissionStatus.NOT_DETERMINED
        }
    }

    suspend fun request(type: PermissionType): PermissionStatus {
        if (isGranted(type)) return PermissionStatus.GRANTED
        val activity = ActivityTracker.getCurrentActivity() as? ComponentActivity ?: return getState(type)
        val answer = CompletableDeferred<Map<String, Boolean>>()
        withContext(Dispatchers.Main) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permission." + type.name, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                answer.complete(result)
            }
            launcher.launch(arrayOf(*type.permissions))
        }
        val granted = answer.await().let { it.isNotEmpty() && it.values.all { ok -> ok } }
        if (logEnabled) Log.d("PermissionManager", "request ${type.name}: granted=$granted")
        if (granted) return PermissionStatus.GRANTED
        // Without a rationale after a refusal, the system will not ask again.
        return if (type.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            PermissionStatus.DENIED
        } else {
            PermissionStatus.DENIED_ALWAYS
        }
    }

    fun openAppSettings(): Boolean {
        val context = appContext()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
