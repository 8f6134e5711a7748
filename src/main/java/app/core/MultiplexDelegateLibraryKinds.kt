// Left out of the build (pom.xml, README): the kinds of app/core/MultiplexDelegate.kt that are libraries' own code, moved
// here as they stand. Material (SwipeDismissBehavior's swipe direction, SideSheetBehavior's private widths), the fragment
// manager (its private IntentSender queue and fragment store), measurement's consent and session state, transport-runtime's
// Dagger factories, an MDC adapter, a thread-pool backend, a text-view helper and others read those libraries' internals under
// names no file or library here holds; the app creates none of these kinds but 27, whose labels are the left-out
// app/ui3/LazyStrings (compose-resources code).
package app.core

import app.activity.ActivityResult
import app.activity.IntentSenderCallback
import app.clock.EventClock
import app.context.ContextHolder
import app.context.ContextProvider
import app.domain.TextViewHelper
import app.domain.ThreadSource
import app.flow.CounterRange
import app.flow.FlowDispatcher
import app.fragments.FragmentHost
import app.fragments.FragmentManagerState
import app.logging.MdcThreadLocal
import app.mdc.MdcAdapter
import app.messaging.support.ConsentSource
import app.messaging.support.ConsentType
import app.messaging.support.MeasurementComponent
import app.messaging.support.MeasurementService
import app.messaging.support.MeasurementStore
import app.messaging.support.UptimeClock
import app.scheduling.ClockedContext
import app.support.ValueSupplier
import app.timing.DurationProvider
import app.timing.TimingInfo
import app.ui.HostComponent
import app.ui3.LazyStrings
import app.view.ViewCommand
import app.webview.BundleState
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import effects.EffectRunner

/**
 * Each constructor sets kind and one target object, and each method casts target to the type it
 * needs, so a method works only on an instance built by the matching constructor; any other
 * instance fails with ClassCastException at that cast.
 */
class MultiplexDelegate : ViewCommand, DurationProvider, PackageFetcher, ValueSupplier, IntentSenderCallback, MdcAdapter {
    /**
     * Kind 18 holds a pool with no core threads and a maximum of Int.MAX_VALUE. The
     * SynchronousQueue keeps no tasks, so each task goes to an idle thread or starts a new one.
     * Threads idle for 60 seconds end.
     */
    constructor(threadFactory: ThreadSource) {
        this.kind = 18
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

    /**
     * Kinds 1, 23, 24 and 27 each get their own target here. Any other kind passes through the
     * when untouched.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 1 starts with an empty map, so toString reports UNSET for every consent type
            // until setConsent or setConsentFromCode fills it in.
            1 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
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
        }
    }

    /**
     * Kind 29 holds the host only through a WeakReference, so this object does not keep the host
     * from being collected.
     */
    constructor(host: HostComponent) { kind = 29; target = WeakReference(host) }

    /**
     * The sources are copied into a fresh EnumMap. Later setConsent calls then change only this
     * map and not the caller's.
     */
    constructor(sources: EnumMap<ConsentType, ConsentSource>) { kind = 1; val newMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java); target = newMap; newMap.putAll(sources) }

    constructor(component: MeasurementComponent, store: MeasurementStore) { kind = 3; target = store }

    override fun getDuration(): Long {
        return (target as TimingInfo).duration
    }

    /**
     * Returns true only when behavior.r accepts the chip. The chip then moves by its full width:
     * left when d is 0 in an RTL layout (layoutDirection 1) or d is 1 in LTR, and right otherwise.
     * It is also made fully transparent. For example, an LTR chip 120 px wide with d 1 is offset
     * by -120.
     */
    override fun slideOutView(chip: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.r(chip)) {
            val isRtl = chip.layoutDirection == 1
            chip.offsetLeftAndRight(
                if ((behavior.d == 0 && isRtl) || (behavior.d == 1 && !isRtl)) -chip.width else chip.width
            )
            chip.alpha = 0.0f
            return true
        }
        return false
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

    /**
     * For kind 1 the text is "1" followed by one source code per ConsentType, in enum declaration
     * order. A type missing from the map counts as UNSET, so the text always has one code per
     * type.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                buildString {
                    append("1")
                    for (type in ConsentType.values()) {
                        val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                        append(source.code)
                    }
                }
            }
            else -> super.toString()
        }
    }

    /**
     * Clears the current thread's map and removes the thread-local only when a map is present.
     * With no map it does nothing.
     */
    override fun clear() {
        val tl = target as MdcThreadLocal
        tl.get()?.let {
            it.clear()
            tl.remove()
        }
    }

    /**
     * Results are matched to started IntentSenders first in, first out. The oldest pending request
     * is taken, and its fragment is looked up by who. That fragment then gets the request code
     * with the result's code and data. An empty queue logs and returns. An unknown fragment logs
     * too, but its request has already been taken off the queue.
     */
    override fun onIntentSenderResult(value: Any?) {
        val androidxResult = value as ActivityResult
        val state = target as FragmentManagerState
        val pendingResult = state.pendingIntentSenders.pollFirst()
        if (pendingResult == null) {
            android.util.Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = pendingResult.who
        val requestCode = pendingResult.requestCode
        val target = state.fragmentStore.findFragment(who)
        if (target == null) {
            android.util.Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        target.onActivityResult(requestCode, androidxResult.resultCode, androidxResult.data)
    }

    /**
     * Stores a copy, so later changes to the caller's map do not reach this thread's context. A
     * null map is stored as null.
     */
    override fun setMdcContextMap(map: Map<String, String>?) {
        val copy = map?.let { HashMap(it) }
        (target as MdcThreadLocal).set(copy)
    }

    /**
     * Hands back a copy, so callers cannot change the stored map. Returns null when none is set.
     */
    override fun getMdcContextMap(): Map<String, String>? {
        return (target as MdcThreadLocal).get()?.let { HashMap(it) }
    }

    /**
     * Wraps the bundle state in an EffectRunner of kind 4 that points back to this object, then
     * hands it to the FlowDispatcher held as target.
     */
    suspend fun scheduleRequest(sizeUpdate: BundleState) {
        val dispatcher = target as FlowDispatcher
        val actionOp = EffectRunner(4, sizeUpdate, this)
        dispatcher.dispatch(actionOp)
    }

    /**
     * Status -30 maps to TCF, -20 and 0 both to API, -10 to MANIFEST and 30 to INITIALIZATION. Any
     * other value maps to UNSET.
     */
    fun setConsentFromCode(consent: ConsentType, status: Int) {
        val source = when (status) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[consent] = source
    }

    fun setConsent(consent: ConsentType, newStatus: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[consent] = newStatus
    }

    /**
     * Does nothing while the store is disabled. Otherwise it records the start time, logs it, and
     * derives the session id. It then logs _sid, stores the id as the session number, clears the
     * session flag, and logs _s with that id.
     */
    fun startSession(eventTimestamp: Long) {
        val service = target as MeasurementService
        service.prepareAccess()
        val store = service.store
        if (!store.isEnabled()) return
        val timerControl = store.session
        MeasurementStore.requireInitialized(timerControl)
        timerControl.sessionStart.set(eventTimestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val serviceLogger = store.serviceLogger
        MeasurementStore.requireLogger(serviceLogger)
        serviceLogger.logger.logWithTime(elapsedRealtime, "Session started, time")
        // The id is the timestamp in whole seconds, truncated: 12_345 ms gives 12.
        val sessionId = eventTimestamp / 1000L
        val boxedSessionId: Long? = sessionId

        val eventLogger = store.eventLogger
        MeasurementStore.requireActive(eventLogger)
        eventLogger.logEventTimed(eventTimestamp, boxedSessionId, "auto", "_sid")
        MeasurementStore.requireInitialized(timerControl)
        timerControl.sessionNumber.set(sessionId)
        timerControl.sessionFlag.set(false)

        val startBundle = Bundle().apply {
            putLong("_sid", sessionId)
        }
        MeasurementStore.requireActive(eventLogger)
        eventLogger.logEventBundle(eventTimestamp, startBundle, "auto", "_s")

        val referrer = timerControl.referrer.get()
        // TextUtils.isEmpty treats null and "" alike, so _ssr is logged only for a non-empty
        // referrer.
        if (!TextUtils.isEmpty(referrer)) {
            val referralBundle = Bundle().apply {
                putString("_ffr", referrer)
            }
            MeasurementStore.requireActive(eventLogger)
            eventLogger.logEventBundle(eventTimestamp, referralBundle, "auto", "_ssr")
        }
    }

    /**
     * Level 3 is Log.DEBUG, checked against the service logger's tag.
     */
    fun isDebugLoggable(): Boolean {
        val serviceLogger = (target as MeasurementStore).serviceLogger
        MeasurementStore.requireLogger(serviceLogger)
        return Log.isLoggable(serviceLogger.tag(), 3)
    }

    /**
     * An expired session sets the flag and resets the event service's session. The limit is then
     * stored as the start either way. A session starts here whenever the flag is set, whether it
     * was set just now or left set earlier, for example by detectForeground.
     */
    fun updateSessionTimer(limit: Long) {
        val service = target as MeasurementService
        service.prepareAccess()
        service.ensureInitialized()
        val store = service.store
        val timerControl = store.session
        MeasurementStore.requireInitialized(timerControl)
        if (timerControl.isSessionExpired(limit)) {
            MeasurementStore.requireInitialized(timerControl)
            timerControl.sessionFlag.set(true)
            store.eventService().resetSession()
        }
        MeasurementStore.requireInitialized(timerControl)
        timerControl.sessionStart.set(limit)
        if (timerControl.sessionFlag.isSet()) {
            startSession(limit)
        }
    }

    /**
     * Acts only when the session has expired at the current time. It sets the flag, but starts a
     * session at once only if the process has foreground importance. Otherwise the flag stays set,
     * so the next updateSessionTimer starts it.
     */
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
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val serviceLogger = store.serviceLogger
                MeasurementStore.requireLogger(serviceLogger)
                serviceLogger.logger.info("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Clamped at zero: m 100, l 80 and n 30 give -10, so the result is 0.
     */
    fun getAvailableWidth(): Int {
        val behavior = target as SideSheetBehavior<*>
        return max(0, behavior.m - behavior.l - behavior.n)
    }

    /**
     * Runs the fragment manager's queued actions right away instead of waiting for them to be
     * scheduled.
     */
    fun flushPendingWork() {
        val component = target as FragmentHost
        component.fragmentManager.execPendingActions()
    }

}
