/*
 * Gives one class several roles, chosen by a numeric kind, each reading its working state from the
 * untyped target field: fetching an update package over HTTP, asking for and checking permissions,
 * and writing traced network log lines. The constructors decide what target holds, and each method
 * casts target to the type it needs, so calling a method on a delegate built for another role
 * fails at that cast. Permission lookups by name first resolve the name, then call another
 * MultiplexDelegate held in target. That delegate's own target caches a PermissionHelper bound to
 * the current host activity. Logging passes every value through sanitizeForLog before writing it.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.activity.ActivityLauncher
import app.bundle.BundleData
import app.callback.ResultCallback
import androidx.core.content.ContextCompat
import app.compat.NotificationAccess
import app.coroutines.CoroutineLauncher
import app.cube.ActivityTracker
import app.cube.CubeRegistry
import app.dns.NetworkLogging
import app.dns.TraceContext
import app.dns.TracedBlock
import app.fragments.RequestContract
import app.http.ConnectionPolicy
import app.http.HeaderUtils
import app.http.RequestBuilder
import app.http.RequestUrls
import app.lifecycle.LifecycleObserverAdapter
import app.logging.CharacterFilter
import app.logging.LogField
import app.network.ServerClient
import app.permissions.PermissionHelper
import app.permissions.PermissionRequester
import app.permissions.PermissionSpec
import app.permissions.PermissionStatus
import app.permissions.PermissionType
import app.permissions.ui.PermissionCallback
import app.permissions.ui.ResolvedTask
import app.tasks.PendingTask
import app.tasks.TaskFactory
import app.text.StringUtils
import app.time.Durations
import app.time.Timestamps
import app.update.ApkResponseHandler
import app.update.PackageFetcher
import app.update.SnapshotDispatcher
import app.update.UpdateFailure
import com.google.android.gms.internal.measurement.K1_2
import host.HostActivity
import java.lang.ref.WeakReference
import java.util.EnumMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/**
 * Shared delegate whose behaviour is selected by [kind]; [target] holds the state used by that kind.
 */
class MultiplexDelegate : PackageFetcher {
    /**
     * Fixed at construction. Together with the constructor used, it decides which type target
     * holds.
     */
    val kind: Int
    /**
     * Mutable because getPermissionHelper stores a newly created PermissionHelper here the first
     * time it runs.
     */
    var target: Any? = null
    /**
     * Remembers the last activity given a lifecycle observer, held weakly so this delegate does
     * not keep that activity alive.
     */
    private var observedActivity: WeakReference<HostActivity>? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Only the kind is set; the target stays null.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 20 gets an insertion-ordered map. Every other kind gets a concurrent map, so
            // these delegates cannot serve getPermissionHelper, which needs target to be null or a
            // PermissionHelper.
            20 -> target = LinkedHashMap<Any?, Any?>()
            else -> target = ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Kind 10 wraps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    constructor(display: Boolean) { kind = 10; target = AtomicBoolean(display) }

    override suspend fun fetch(
        url: String,
        boundaries: Map<String, String>,
        snapshot: ApkResponseHandler
    ): Any? {
        val logger = target as UpdateFailure
        val request = RequestBuilder()
        RequestUrls.setUrl(request, url)
        // Asks the server not to compress the body. The caller's boundary headers are added after
        // this one.
        HeaderUtils.addHeader(request, "Accept-Encoding", "identity")
        for ((key, value) in boundaries.entries) {
            HeaderUtils.addHeader(request, key, value)
        }
        request.policy = ConnectionPolicy.DEFAULT
        // The request and the failure logger from target go to the client, and the snapshot
        // handler is wrapped for dispatch. The result is returned untyped.
        return ServerClient(request, logger).runSafely(SnapshotDispatcher(snapshot))
    }

    /**
     * If the requester's state is already 1, an already-resolved true task is returned. Otherwise
     * a task created with false is returned, and a listener is registered with that task and this
     * delegate.
     */
    fun requestNotificationPermission(): PendingTask {
        val requester = PermissionRequester.getInstance()
        if (requester.state == 1) {
            return ResolvedTask(true)
        }
        val pending = TaskFactory.forResult(false)
        requester.addListener(PermissionCallback(pending, this))
        return pending
    }

    fun getPermissionHelper(): PermissionHelper? {
        val activity = ActivityTracker.getCurrentActivity()
        // Uses the current activity's application context, then the registry's. An exception from
        // the registry counts as no context, so null is returned before any helper is created.
        val appContext = activity?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return null

        // The helper is created once and cached in target; later calls only rebind it.
        var helper = target as PermissionHelper?
        if (helper == null) {
            helper = PermissionHelper(appContext)
            target = helper
        }

        val activityRef = helper.activityRef
        val launcherRef = helper.launcherRef
        val hostActivity = activity as? HostActivity

        // Only a HostActivity can be rebound. The old launcher is unregistered and both references
        // are cleared before the new activity and launcher are stored.
        if (hostActivity != null) {
            (launcherRef.value as ActivityLauncher?)?.unregister()
            activityRef.set(null)
            launcherRef.set(null)
            activityRef.setWithOwner(null, hostActivity)

            val launcher = hostActivity.resultRegistry.register(
                helper.requestKey,
                RequestContract(1),
                ResultCallback(12, helper, hostActivity)
            )
            launcherRef.setWithOwner(null, launcher)

            // Compared by identity, so repeated calls with the same activity do not stack
            // observers. A new activity instance gets its own observer.
            if (observedActivity?.get() !== hostActivity) {
                val observer = LifecycleObserverAdapter(3, helper)
                hostActivity.lifecycleRegistry.addObserver(observer)
                observedActivity = WeakReference(hostActivity)
            }
        }

        return helper
    }

    /**
     * Returns the status as an enum name. It tries the raw input as a permission type, then the
     * trimmed input, then the trimmed text as a raw permission name, and answers NOT_SUPPORTED
     * when the input is blank or nothing matches.
     */
    suspend fun getPermissionStatus(input: String): String {
        val impl = target as MultiplexDelegate
        if (StringUtils.isBlankString(input)) {
            return PermissionStatus.NOT_SUPPORTED.name
        }

        val permissionType = PermissionType.typeOf(input)
        if (permissionType != null) {
            return impl.checkPermissionStatus(K1_2.D(permissionType)) { context ->
                val permissions = K1_2.F(permissionType)
                // An empty name list counts as not granted, so a type with no names never reports
                // GRANTED through this check.
                permissions.isNotEmpty() && permissions.all { perm ->
                    ContextCompat.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
                }
            }.name
        }

        val normalized = StringUtils.trimmed(input).toString()
        val typeByNormalized = PermissionType.typeOf(normalized)
        if (typeByNormalized != null) {
            return impl.checkPermissionStatus(K1_2.D(typeByNormalized)) { context ->
                val permissions = K1_2.F(typeByNormalized)
                permissions.isNotEmpty() && permissions.all { perm ->
                    ContextCompat.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
                }
            }.name
        }

        val spec = K1_2.E(normalized) ?: return PermissionStatus.NOT_SUPPORTED.name
        return impl.checkPermissionStatus(spec) { context ->
            ContextCompat.checkSelfPermission(context, normalized) == PackageManager.PERMISSION_GRANTED
        }.name
    }

    /**
     * A null spec gives NOT_SUPPORTED. When the helper answers, its result is mapped by ordinal.
     * When there is no helper or it throws, fallbackCheck decides between GRANTED and DENIED only.
     */
    suspend fun checkPermissionStatus(
        type: PermissionSpec?,
        fallbackCheck: (Context) -> Boolean
    ): PermissionStatus {
        if (type == null) return PermissionStatus.NOT_SUPPORTED

        val helper = getPermissionHelper()
        if (helper != null) {
            try {
                // An ordinal outside 0 to 4 throws NoWhenBranchMatchedException. That is an
                // Exception, so it is caught below and the fallback check runs.
                return when (helper.requestPermission(type).ordinal) {
                    0 -> PermissionStatus.NOT_DETERMINED
                    1 -> PermissionStatus.NOT_GRANTED
                    2 -> PermissionStatus.GRANTED
                    3 -> PermissionStatus.DENIED
                    4 -> PermissionStatus.DENIED_ALWAYS
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (cancel: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic catch.
                throw cancel
            } catch (e: Exception) {
                // Falls back to the direct check below.
            }
        }

        // Without any context the answer is NOT_DETERMINED, not DENIED.
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return PermissionStatus.NOT_DETERMINED

        return if (fallbackCheck(context)) {
            PermissionStatus.GRANTED
        } else {
            PermissionStatus.DENIED
        }
    }

    /**
     * Keys are checked one after another in list order. A duplicate key is checked each time, and
     * the map keeps a single entry for it.
     */
    suspend fun checkPermissions(keys: List<String>): Map<String, Boolean> {
        return keys.associateWith { key -> isGrantedForName(key) }
    }

    fun isPermissionGranted(permission: PermissionType): Boolean {
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return false

        // Notifications are judged by whether the manager has them enabled, not by runtime
        // permission names.
        if (permission == PermissionType.NOTIFICATION) {
            return NotificationAccess(context).manager.areNotificationsEnabled()
        }

        val names = K1_2.F(permission)
        return names.isNotEmpty() && names.all { perm ->
            ContextCompat.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Any non-null spec with a helper counts as allowed when checkPermission returns without
     * throwing; its return value is ignored.
     */
    suspend fun isAllowed(type: PermissionSpec?): Boolean {
        if (type == null) return false
        val helper = getPermissionHelper() ?: return false
        return try {
            helper.checkPermission(type)
            true
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Follows the same lookup order as getPermissionStatus but answers with a boolean and never
     * asks the helper.
     */
    suspend fun isGrantedForName(input: String): Boolean {
        val impl = target as MultiplexDelegate
        if (StringUtils.isBlankString(input)) {
            return false
        }

        val permissionType = PermissionType.typeOf(input)
        if (permissionType != null) {
            return impl.isPermissionGranted(permissionType)
        }

        val normalized = StringUtils.trimmed(input).toString()
        val typeByNormalized = PermissionType.typeOf(normalized)
        if (typeByNormalized != null) {
            return impl.isPermissionGranted(typeByNormalized)
        }

        // The spec lookup only gates the name. The check itself uses the trimmed name directly.
        if (K1_2.E(normalized) == null) return false
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return false

        return ContextCompat.checkSelfPermission(context, normalized) == PackageManager.PERMISSION_GRANTED
    }

    suspend fun <T : Any> executeTracked(
        operation: String,
        fields: Array<out LogField>,
        block: suspend (TraceContext) -> T
    ): T {
        // Null at top level, so the new context then starts a trace with no parent.
        val parentContext = coroutineContext[TraceContext]
        val traceContext = TraceContext(parentContext)
        return CoroutineLauncher.runWithScope(
            traceContext,
            TracedBlock(this, traceContext, operation, *fields, block = block)
        )
    }

    /**
     * Writes one line of space-separated key=value pairs, for example "[CubeNetwork] event=open
     * id=- parent=- elapsed_ms=0 host=x" when no trace is given.
     */
    fun logEvent(traceContext: app.dns.CallScope?, event: String, vararg fields: LogField) {
        // The cast sits outside runCatching, so a wrong target throws. Failures inside
        // runCatching, including in the sink, are discarded.
        val adapter = target as NetworkLogging
        runCatching {
            val sanitizedEvent = sanitizeForLog(event)
            val targetLine = buildString {
                append("[CubeNetwork] event=").append(sanitizedEvent)
                append(" id=").append(traceContext?.traceId ?: "-")
                append(" parent=").append(traceContext?.parentId ?: "-")
                append(" elapsed_ms=").append(
                    if (traceContext != null) {
                        Durations.toMillis(Timestamps.elapsedSince(traceContext.startTime))
                    } else {
                        0L
                    }
                )
                // Both the key and the value of each field are sanitized, so neither can insert
                // extra separators or line breaks.
                for (field in fields) {
                    append(' ').append(sanitizeForLog(field.first)).append('=').append(sanitizeForLog(field.second.toString()))
                }
            }
            adapter.sink.write(targetLine)
        }
    }

    companion object {
        /**
         * Upper bound passed to truncate for each sanitized value.
         */
        private const val MAX_LOG_FIELD_CHARS = 2048

        // Truncates the text and replaces unsafe and control characters with '_'.
        @JvmStatic
        fun sanitizeForLog(input: String): String {
            val cleaned = StringUtils.truncate(input, MAX_LOG_FIELD_CHARS)
            // Each character maps to exactly one character, so replacement keeps the truncated
            // length. For example, "a\nb" becomes "a_b" because a newline is an ISO control
            // character.
            return cleaned.map { ch ->
                when {
                    CharacterFilter.isUnsafe(ch) -> '_'
                    Character.isISOControl(ch) -> '_'
                    else -> ch
                }
            }.joinToString("")
        }
    }
}
