package app.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import app.core.MultiplexDelegate
import app.permissions.PermissionType
import com.google.android.gms.internal.measurement.K1_2

/**
 * The bridge's permission calls, handed on to the app's permission logic in MultiplexDelegate: the outer delegate
 * resolves names (getPermissionStatus, isGrantedForName, checkPermissions), its target checks and asks through the
 * PermissionHelper it keeps (checkPermissionStatus, isPermissionGranted, isAllowed). The kinds are this pair's own
 * numbers; no kind branch reads them.
 */
class PermissionManager(private val logEnabled: Boolean) {
    private val permissions = MultiplexDelegate(30, MultiplexDelegate(31, false))

    suspend fun isGranted(name: String): Boolean = permissions.isGrantedForName(name)

    suspend fun getState(name: String): String = permissions.getPermissionStatus(name)

    suspend fun checkMultiple(names: List<String>): Map<String, Boolean> = permissions.checkPermissions(names)

    /** Asks the user (through the current activity) unless granted, then answers the state. */
    suspend fun request(name: String): String {
        val trimmed = name.trim()
        val spec = PermissionType.typeOf(trimmed)?.let { K1_2.D(it) } ?: K1_2.E(trimmed)
        val allowed = (permissions.target as MultiplexDelegate).isAllowed(spec)
        if (logEnabled) Log.d("PermissionManager", "request $name: allowed=$allowed")
        return permissions.getPermissionStatus(name)
    }

    fun openAppSettings(): Boolean {
        val context = appContext()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
