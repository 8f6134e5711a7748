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
import app.activity.ActivityResult
import app.activity.HostActivity
import app.activity.IntentSenderCallback
import app.bundle.BundleData
import app.callback.ResultCallback
import app.clock.EventClock
import app.compat.ContextChecks
import app.compat.NotificationAccess
import app.context.ContextHolder
import app.context.ContextProvider
import app.coroutines.CoroutineLauncher
import app.cube.ActivityTracker
import app.cube.CubeRegistry
import app.dns.NetworkLogging
import app.dns.TraceContext
import app.dns.TracedBlock
import app.domain.TextViewHelper
import app.domain.ThreadSource
import app.flow.CounterRange
import app.flow.FlowDispatcher
import app.fragments.FragmentHost
import app.fragments.FragmentManagerState
import app.fragments.RequestContract
import app.http.ConnectionPolicy
import app.http.HeaderUtils
import app.http.RequestBuilder
import app.http.RequestUrls
import app.lifecycle.LifecycleObserverAdapter
import app.logging.CharacterFilter
import app.logging.LogField
import app.logging.MdcThreadLocal
import app.mdc.MdcAdapter
import app.messaging.support.ConsentSource
import app.messaging.support.ConsentType
import app.messaging.support.MeasurementComponent
import app.messaging.support.MeasurementService
import app.messaging.support.MeasurementStore
import app.messaging.support.UptimeClock
import app.network.ServerClient
import app.permissions.PermissionHelper
import app.permissions.PermissionRequester
import app.permissions.PermissionSpec
import app.permissions.PermissionStatus
import app.permissions.PermissionType
import app.permissions.ui.PermissionCallback
import app.permissions.ui.ResolvedTask
import app.scheduling.ClockedContext
import app.support.ValueSupplier
import app.tasks.PendingTask
import app.tasks.TaskFactory
import app.text.StringUtils
import app.time.Durations
import app.time.Timestamps
import app.timing.DurationProvider
import app.timing.TimingInfo
import app.ui.HostComponent
import app.ui3.LazyStrings
import app.update.ApkDownloadCoroutine
import app.update.PackageFetcher
import app.update.SnapshotDispatcher
import app.update.UpdateFailure
import app.view.ViewCommand
import app.webview.BundleState
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import effects.EffectRunner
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
class MultiplexDelegate : ViewCommand, DurationProvider, PackageFetcher, ValueSupplier, IntentSenderCallback, MdcAdapter {
    /**
     * Fixed at construction. Each method casts target to the type that its kind stores, so calling
     * a method meant for another kind throws ClassCastException.
     */
    val kind: Int
    var target: Any? = null

    constructor(threadFactory: ThreadSource) {
        this.kind = 18
        // Core size 0 with a SynchronousQueue means tasks are never queued. Each task goes to an
        // idle thread or a new one, with no upper bound, and idle threads exit after 60 s.
        this.target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }

    constructor(view: TextView) {
        this.kind = 14
        this.target = TextViewHelper(view)
    }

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
            1 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            20 -> target = LinkedHashMap<Any?, Any?>()
            23 -> target = CounterRange.of(0, 6)
            24 -> {
                ThreadLocal<Any?>()
                target = MdcThreadLocal()
            }
            27 -> {
                val emptyValue = LazyStrings.emptyValue.value
                target = LazyStrings.saveSuccessLabel.value
                val updateAvailable = LazyStrings.updateAvailableLabel.value
                val updateNow = LazyStrings.updateNowLabel.value
                val later = LazyStrings.laterLabel.value
            }
            else -> target = ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(display: Boolean) { kind = 10; target = AtomicBoolean(display) }

    constructor(host: HostComponent) { kind = 29; target = WeakReference(host) }

    /**
     * Copies into a fresh map, so later setConsent calls never change the caller's map.
     */
    constructor(sources: EnumMap<ConsentType, ConsentSource>) { kind = 1; val newMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java); target = newMap; newMap.putAll(sources) }

    constructor(component: MeasurementComponent, store: MeasurementStore) { kind = 3; target = store }

    override fun getDuration(): Long {
        return (target as TimingInfo).duration
    }

    override fun slideOutView(chip: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.r(chip)) {
            // 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = chip.layoutDirection == 1
            chip.offsetLeftAndRight(
                if ((behavior.d == 0 && isRtl) || (behavior.d == 1 && !isRtl)) -chip.width else chip.width
            )
            chip.alpha = 0.0f
            return true
        }
        return false
    }

    override suspend fun fetch(
        url: String,
        boundaries: BundleData,
        snapshot: ApkDownloadCoroutine?
    ): Any? {
        val logger = target as UpdateFailure
        val request = RequestBuilder()
        RequestUrls.setUrl(request, url)
        // Asks for a body with no content coding.
        HeaderUtils.addHeader(request, "Accept-Encoding", "identity")
        for ((key, value) in boundaries.entries) {
            HeaderUtils.addHeader(request, key, value)
        }
        request.policy = ConnectionPolicy.DEFAULT
        return ServerClient(request, logger).runSafely(SnapshotDispatcher(snapshot))
    }

    override fun get(): Any? {
        return when (kind) {
            13 -> {
                val context = (target as ContextHolder).value as Context
                ClockedContext(context, EventClock(17), UptimeClock(17))
            }
            else -> {
                val packageName = ((target as ContextProvider).get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                packageName
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            1 -> {
                buildString {
                    append("1")
                    for (type in ConsentType.values()) {
                        // Types with no entry are written as UNSET's code. The order follows the
                        // ConsentType declaration.
                        val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                        append(source.code)
                    }
                }
            }
            else -> super.toString()
        }
    }

    override fun clear() {
        val tl = target as MdcThreadLocal
        // Only removes the thread-local when a map is present. The map is cleared first, so any
        // holder of the old reference also sees it empty.
        tl.get()?.let {
            it.clear()
            tl.remove()
        }
    }

    override fun onIntentSenderResult(value: Any?) {
        val androidxResult = value as ActivityResult
        val state = target as FragmentManagerState
        // Results are matched to launched senders in FIFO order. A result with nothing pending is
        // logged and dropped.
        val pendingResult = state.pendingIntentSenders.pollFirst()
        if (pendingResult == null) {
            android.util.Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = pendingResult.who
        val requestCode = pendingResult.requestCode
        // This local shadows the target property. A fragment no longer in the store gets no
        // result.
        val target = state.fragmentStore.findFragment(who)
        if (target == null) {
            android.util.Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        target.onActivityResult(requestCode, androidxResult.resultCode, androidxResult.data)
    }

    override fun setMdcContextMap(map: Map<String, String>?) {
        // Stores a copy, so later changes the caller makes to its map do not reach this thread's
        // context. A null map stores null.
        val copy = map?.let { HashMap(it) }
        (target as MdcThreadLocal).set(copy)
    }

    override fun getMdcContextMap(): Map<String, String>? {
        // Returns a copy, so callers cannot change the stored map.
        return (target as MdcThreadLocal).get()?.let { HashMap(it) }
    }

    suspend fun scheduleRequest(sizeUpdate: BundleState) {
        val dispatcher = target as FlowDispatcher
        val actionOp = EffectRunner(4, sizeUpdate, this)
        dispatcher.dispatch(actionOp)
    }

    fun setConsentFromCode(consent: ConsentType, status: Int) {
        val source = when (status) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            // Both -20 and 0 map to API. Any unlisted value, such as 10, maps to UNSET.
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[consent] = source
    }

    fun setConsent(consent: ConsentType, newStatus: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[consent] = newStatus
    }

    fun startSession(eventTimestamp: Long) {
        val service = target as MeasurementService
        service.prepareAccess()
        val store = service.store
        // When the store is disabled, no session state or event is touched.
        if (!store.isEnabled()) return
        val timerControl = store.session
        MeasurementStore.requireInitialized(timerControl)
        timerControl.sessionStart.set(eventTimestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val serviceLogger = store.serviceLogger
        MeasurementStore.requireLogger(serviceLogger)
        serviceLogger.logger.logWithTime(elapsedRealtime, "Session started, time")
        // Milliseconds to seconds, so 12_345_678 becomes 12_345.
        val sessionId = eventTimestamp / 1000L
        val boxedSessionId: Long? = sessionId

        val eventLogger = store.eventLogger
        MeasurementStore.requireActive(eventLogger)
        eventLogger.logEventTimed(eventTimestamp, boxedSessionId, "auto", "_sid")
        MeasurementStore.requireInitialized(timerControl)
        timerControl.sessionNumber.set(sessionId)
        // Cleared only after the _sid event is logged, which ends the pending-start state that
        // updateSessionTimer checks.
        timerControl.sessionFlag.set(false)

        val startBundle = Bundle().apply {
            putLong("_sid", sessionId)
        }
        MeasurementStore.requireActive(eventLogger)
        eventLogger.logEventBundle(eventTimestamp, startBundle, "auto", "_s")

        val referrer = timerControl.referrer.get()
        // Skipped when the referrer is null or empty.
        if (!TextUtils.isEmpty(referrer)) {
            val referralBundle = Bundle().apply {
                putString("_ffr", referrer)
            }
            MeasurementStore.requireActive(eventLogger)
            eventLogger.logEventBundle(eventTimestamp, referralBundle, "auto", "_ssr")
        }
    }

    fun isDebugLoggable(): Boolean {
        val serviceLogger = (target as MeasurementStore).serviceLogger
        MeasurementStore.requireLogger(serviceLogger)
        // 3 is Log.DEBUG.
        return Log.isLoggable(serviceLogger.tag(), 3)
    }

    fun updateSessionTimer(limit: Long) {
        val service = target as MeasurementService
        service.prepareAccess()
        service.ensureInitialized()
        val store = service.store
        val timerControl = store.session
        MeasurementStore.requireInitialized(timerControl)
        // On expiry, the flag marks that a new session must start, and the event service session
        // is reset before the new start time is stored.
        if (timerControl.isSessionExpired(limit)) {
            MeasurementStore.requireInitialized(timerControl)
            timerControl.sessionFlag.set(true)
            store.eventService().resetSession()
        }
        MeasurementStore.requireInitialized(timerControl)
        // The start time is updated on every call, whether or not the session expired.
        timerControl.sessionStart.set(limit)
        // This flag can also still be set from an earlier detectForeground call that found an
        // expired session while the app was in the background. In that case a new session starts
        // here even if the expiry check above was false.
        if (timerControl.sessionFlag.isSet()) {
            startSession(limit)
        }
    }

    fun detectForeground() {
        val service = target as MeasurementService
        service.prepareAccess()
        val store = service.store
        val timerControl = store.session
        MeasurementStore.requireInitialized(timerControl)
        if (timerControl.isSessionExpired(System.currentTimeMillis())) {
            val selfControl = store.session
            MeasurementStore.requireInitialized(selfControl)
            selfControl.sessionFlag.set(true)
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            // A session is only started when the expired session is seen while the process is in
            // the foreground. Otherwise sessionFlag stays true, and the next updateSessionTimer
            // call starts the session.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val serviceLogger = store.serviceLogger
                MeasurementStore.requireLogger(serviceLogger)
                serviceLogger.logger.info("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun getAvailableWidth(): Int {
        val behavior = target as SideSheetBehavior<*>
        // Clamped to zero, so 100 - 60 - 50 gives 0 rather than -10.
        return max(0, behavior.m - behavior.l - behavior.n)
    }

    fun requestNotificationPermission(): PendingTask {
        val requester = PermissionRequester.getInstance()
        // State 1 returns an already resolved true task, and no listener is added.
        if (requester.state == 1) {
            return ResolvedTask(true)
        }
        val pending = TaskFactory.forResult(false)
        requester.addListener(PermissionCallback(pending, this))
        return pending
    }

    fun getPermissionHelper(): PermissionHelper? {
        val activity = ActivityTracker.getCurrentActivity()
        val appContext = activity?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return null

        // The helper is created once and cached in target, so it keeps working after the first
        // call.
        var helper = target as PermissionHelper?
        if (helper == null) {
            helper = PermissionHelper(appContext)
            target = helper
        }

        val weakActivity = helper.activityRef
        val activityHolder = helper.launcherRef
        val hostActivity = activity as? HostActivity

        if (hostActivity != null) {
            (activityHolder.value as ActivityLauncher?)?.unregister()
            weakActivity.set(null)
            activityHolder.set(null)
            weakActivity.setWithOwner(null, hostActivity)

            val newHolder = hostActivity.resultRegistry.register(
                helper.requestKey,
                RequestContract(1),
                ResultCallback(12, helper, hostActivity)
            )
            activityHolder.setWithOwner(null, newHolder)

            val observer = LifecycleObserverAdapter(3, helper)
            hostActivity.lifecycleRegistry.addObserver(observer)
        }

        return helper
    }

    suspend fun getPermissionStatus(input: String): String {
        val impl = target as MultiplexDelegate
        // Lookup order is the exact name, then the trimmed name, then a spec built from the
        // trimmed name. Blank input is NOT_SUPPORTED.
        if (StringUtils.isBlankString(input)) {
            return PermissionStatus.NOT_SUPPORTED.name
        }

        val resourceId = PermissionType.typeOf(input)
        if (resourceId != null) {
            return impl.checkPermissionStatus(K1_2.D(resourceId)) { context ->
                val permissions = K1_2.F(resourceId)
                // An empty permission list counts as not granted.
                permissions.isNotEmpty() && permissions.all { perm ->
                    ContextChecks.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
                }
            }.name
        }

        val normalized = StringUtils.trimmed(input).toString()
        val typeByNormalized = PermissionType.typeOf(normalized)
        if (typeByNormalized != null) {
            return impl.checkPermissionStatus(K1_2.D(typeByNormalized)) { context ->
                val permissions = K1_2.F(typeByNormalized)
                permissions.isNotEmpty() && permissions.all { perm ->
                    ContextChecks.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
                }
            }.name
        }

        val spec = K1_2.E(normalized) ?: return PermissionStatus.NOT_SUPPORTED.name
        return impl.checkPermissionStatus(spec) { context ->
            ContextChecks.checkSelfPermission(context, normalized) == PackageManager.PERMISSION_GRANTED
        }.name
    }

    suspend fun checkPermissionStatus(
        type: PermissionSpec?,
        fallbackCheck: (Context) -> Boolean
    ): PermissionStatus {
        if (type == null) return PermissionStatus.NOT_SUPPORTED

        val helper = getPermissionHelper()
        if (helper != null) {
            try {
                // Maps the result by ordinal, so this depends on the declaration order of the
                // result enum. Reordering its constants silently changes the reported status.
                return when (helper.requestPermission(type).ordinal) {
                    0 -> PermissionStatus.NOT_DETERMINED
                    1 -> PermissionStatus.NOT_GRANTED
                    2 -> PermissionStatus.GRANTED
                    3 -> PermissionStatus.DENIED
                    4 -> PermissionStatus.DENIED_ALWAYS
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                // Falls back to the direct check below.
            }
        }

        // With no activity or application context there is nothing to check against, so the result
        // is NOT_DETERMINED.
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return PermissionStatus.NOT_DETERMINED

        return if (fallbackCheck(context)) {
            PermissionStatus.GRANTED
        } else {
            PermissionStatus.DENIED
        }
    }

    suspend fun checkPermissions(keys: List<String>): Map<String, Boolean> {
        // Keys are checked one after another. Duplicate keys collapse into one entry.
        return keys.associateWith { key -> isGrantedForName(key) }
    }

    fun isPermissionGranted(permission: PermissionType): Boolean {
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return false

        if (permission == PermissionType.NOTIFICATION) {
            // Notifications are judged by whether they are enabled, not by a runtime permission
            // check.
            return NotificationAccess(context).manager.areNotificationsEnabled()
        }

        val names = K1_2.F(permission)
        return names.isNotEmpty() && names.all { perm ->
            ContextChecks.checkSelfPermission(context, perm as String) == PackageManager.PERMISSION_GRANTED
        }
    }

    suspend fun isAllowed(type: PermissionSpec?): Boolean {
        if (type == null) return false
        val helper = getPermissionHelper() ?: return false
        // Returning normally means allowed. Any exception other than cancellation means not
        // allowed.
        return try {
            helper.checkPermission(type)
            true
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            false
        }
    }

    fun flushPendingWork() {
        val component = target as FragmentHost
        component.fragmentManager.execPendingActions()
    }

    suspend fun isGrantedForName(input: String): Boolean {
        val impl = target as MultiplexDelegate
        if (StringUtils.isBlankString(input)) {
            return false
        }

        val resourceId = PermissionType.typeOf(input)
        if (resourceId != null) {
            return impl.isPermissionGranted(resourceId)
        }

        val normalized = StringUtils.trimmed(input).toString()
        val typeByNormalized = PermissionType.typeOf(normalized)
        if (typeByNormalized != null) {
            return impl.isPermissionGranted(typeByNormalized)
        }

        // Names with no spec are reported as not granted without any platform check.
        if (K1_2.E(normalized) == null) return false
        val context = ActivityTracker.getCurrentActivity()?.applicationContext
            ?: runCatching { CubeRegistry.getApplicationContext() }.getOrNull()
            ?: return false

        return ContextChecks.checkSelfPermission(context, normalized) == PackageManager.PERMISSION_GRANTED
    }

    suspend fun <T : Any> executeTracked(
        operation: String,
        fields: Array<out LogField>,
        block: suspend (TraceContext) -> T
    ): T {
        val parentContext = coroutineContext[TraceContext]
        // Chained to the caller's trace context, when there is one, so nested calls record their
        // parent.
        val traceContext = TraceContext(parentContext)
        return CoroutineLauncher.runWithScope(
            traceContext,
            TracedBlock(this, traceContext, operation, *fields, block = block)
        )
    }

    fun logEvent(traceContext: app.dns.CallScope?, event: String, vararg fields: LogField) {
        val adapter = target as NetworkLogging
        // Any failure while building or writing the line is swallowed, so logging never throws
        // into the caller.
        runCatching {
            val sanitizedEvent = sanitizeForLog(event)
            val targetLine = buildString {
                append("[CubeNetwork] event=").append(sanitizedEvent)
                // Without a trace context, id and parent are "-" and elapsed_ms is 0.
                append(" id=").append(traceContext?.traceId ?: "-")
                append(" parent=").append(traceContext?.parentId ?: "-")
                append(" elapsed_ms=").append(
                    if (traceContext != null) {
                        Durations.toMillis(Timestamps.elapsedSince(traceContext.startTime))
                    } else {
                        0L
                    }
                )
                for (field in fields) {
                    // Keys and values are sanitized, so a value like "a\nb" becomes "a_b" and each
                    // event stays on one line.
                    append(' ').append(sanitizeForLog(field.first)).append('=').append(sanitizeForLog(field.second.toString()))
                }
            }
            adapter.sink.write(targetLine)
        }
    }

    companion object {
        private const val MAX_LOG_FIELD_CHARS = 2048

        // Truncates the text and replaces unsafe and control characters with '_'.
        @JvmStatic
        fun sanitizeForLog(input: String): String {
            // Truncating before mapping keeps the per-character work bounded at
            // MAX_LOG_FIELD_CHARS.
            val cleaned = StringUtils.truncate(input, MAX_LOG_FIELD_CHARS)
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
