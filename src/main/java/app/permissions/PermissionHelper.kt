package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Asks for runtime permissions through the activity MultiplexDelegate.getPermissionHelper binds (its result launcher
 * registered under [requestKey]) and tells their state.
 */
class PermissionHelper(private val context: Context) {
    val activityRef = Ref<Activity>()
    val launcherRef = Ref<ActivityResultLauncher<Array<String>>>()
    val requestKey = "permissions." + UUID.randomUUID()
    private val mutex = Mutex()
    private var answer: CompletableDeferred<Map<String, Boolean>>? = null
    // Permissions the user refused here; without a rationale the system will not ask again.
    private val refused = mutableSetOf<String>()

    /** The state of [spec]'s permissions: granted, refused (DENIED while a rationale is offered), or not asked yet. */
    suspend fun requestPermission(spec: PermissionSpec): PermissionStatus {
        if (isGranted(spec)) return PermissionStatus.GRANTED
        val activity = activityRef.value ?: return PermissionStatus.NOT_DETERMINED
        return when {
            spec.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> PermissionStatus.DENIED
            spec.permissions.any { it in refused } -> PermissionStatus.DENIED_ALWAYS
            else -> PermissionStatus.NOT_DETERMINED
        }
    }

    /** Asks the user for [spec]'s permissions unless they are granted; throws when they are not given. */
    suspend fun checkPermission(spec: PermissionSpec) = mutex.withLock {
        if (isGranted(spec)) return@withLock
        val launcher = launcherRef.value ?: throw IllegalStateException("No activity to ask through")
        val pending = CompletableDeferred<Map<String, Boolean>>()
        answer = pending
        withContext(Dispatchers.Main) { launcher.launch(arrayOf(*spec.permissions)) }
        val result = pending.await()
        if (result.isEmpty() || !result.values.all { it }) {
            refused += spec.permissions
            throw IllegalStateException("Permission refused: " + spec.permissions.joinToString())
        }
    }

    /** The launcher's answer (app.callback.ResultCallback kind 12). */
    fun onResult(result: Map<String, Boolean>) {
        answer?.complete(result)
        result[Manifest.permission.POST_NOTIFICATIONS]?.let { PermissionRequester.getInstance().onAnswer(it) }
    }

    private fun isGranted(spec: PermissionSpec) = spec.permissions.isNotEmpty() &&
        spec.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** A value the activity binding replaces; setWithOwner sets it only while it still is [expected]. */
    class Ref<T : Any> {
        @Volatile
        var value: T? = null
            private set

        fun set(newValue: T?) {
            value = newValue
        }

        @Synchronized
        fun setWithOwner(expected: T?, newValue: T?) {
            if (value === expected) value = newValue
        }
    }
}
