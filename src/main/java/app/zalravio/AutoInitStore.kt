/*
 * Holds several independent pieces of state, and the constructor that runs decides which one is
 * used: a mutex-guarded background bundle update, a messaging auto-init flag that is read once and
 * cached, and a string cached from preferences under one key. Each constructor fills only the
 * fields its own path needs, so a method that relies on fields another constructor left null fails
 * at its !! dereference. The shared loaded flag has a different meaning on each path: it is set
 * while an update runs, it marks that the auto-init flag has been read, or it marks that the
 * stored string is cached.
 */
package app.zalravio

import android.content.Context
import android.content.pm.PackageManager
import app.callbacks.ClearCallback
import com.google.android.gms.common.internal.Preconditions
import app.config.ConfigStorage
import app.cube.CubeRegistry
import app.dispatch.EventDispatcher
import app.events.EventSubscriber
import app.flags.AutoInitFlags
import app.logger.Loggers
import app.loglevel.LogLevel
import app.prefs.PreferenceHost
import app.dortador.BundleRepository
import app.dortador.FailedResult
import app.dortador.UpToDateResult
import app.dortador.UpdatedResult
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AutoInitStore {

    private var loaded: Boolean = false
    /**
     * Null means neither preferences nor manifest meta-data gave a value, and isAutoInitEnabled
     * then falls back to the config storage.
     */
    private var autoInitEnabled: Boolean? = null
    private var firebaseMessaging : FirebaseMessaging? = null
    private var subscriber: EventSubscriber? = null

    private var warehouse: PreferenceHost? = null
    private var baseKey : String? = null
    /**
     * Cached copy of the preference under baseKey, valid only once loaded is true.
     */
    private var storedValue: String? = null

    private var repository: BundleRepository? = null

    // The running refresh loop (a Job), kept by LoadFinishedEffect.
    @JvmField
    var refreshJob: Any? = null

    private var mutex: Mutex? = null

    private var lock: Any? = null
    private var primaryItems: MutableList<Any?>? = null
    private var secondaryItems: MutableList<Any?>? = null


    /**
     * Kind 3 creates the lock and two empty lists and starts as loaded, while any other kind gets
     * the BundleRepository from CubeRegistry and creates the mutex that syncWhenEnabled needs.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                lock = Any()
                primaryItems = ArrayList()
                secondaryItems = ArrayList()
                loaded = true
            }
            else -> {
                repository = CubeRegistry.getCube<BundleRepository>(BundleRepository::class)
                mutex = Mutex()
            }
        }
    }

    constructor(messaging: FirebaseMessaging?, subscriber: EventSubscriber?) {
        loaded = false
        firebaseMessaging = messaging
        this.subscriber = subscriber
    }
    /**
     * Runs one update check under the mutex and returns at once if loaded is already set. The
     * finally block clears loaded, so the next call, such as the one RefreshLoop makes a minute
     * later, starts a fresh check. Failures, per-asset download failures and cancellation are
     * logged at error level rather than thrown.
     */
    suspend fun syncWhenEnabled() {
        mutex!!.withLock {
            if (loaded) {
                return
            }
            loaded = true
            try {
                val enabled = AutoInitFlags.read()
                when (val result = repository!!.checkForUpdate(enabled)) {
                    is UpToDateResult -> {

                    }
                    is FailedResult -> {
                        val logger = Loggers.get("ZalraVio")
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.error("后台更新失败: ${result.error.describe()}")
                        }
                    }
                    is UpdatedResult -> {
                        for (failure in result.failedAssets) {
                            val logger = Loggers.get("ZalraVio")
                            if (logger.isLoggable(LogLevel.ERROR)) {
                                logger.error("后台资源下载失败: ${failure.path}, ${failure.error.describe()}")
                            }
                        }
                    }
                }
            } catch (error : CancellationException){
                val logger = Loggers.get("ZalraVio")
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.error("后台更新已取消: $error")
                }
            } catch (error: Throwable) {
                val logger = Loggers.get("ZalraVio")
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.error("后台更新失败: $error")
                }
            } finally {
                // Cleared even after an error, so a failed check does not block later ones.
                loaded = false
            }
        }
    }

    constructor(warehouse: PreferenceHost?, warehouseKey: String) {
        this.warehouse = warehouse
        // An empty key is rejected before it is stored.
        Preconditions.checkNotEmpty(warehouseKey)
        this.baseKey = warehouseKey
    }


    @Synchronized
    fun ensureAutoInit() {
        if (!loaded) {
            autoInitEnabled = readAutoInitFlag()

            // No stored flag: listen for later changes
            if (autoInitEnabled == null) {
                // The cast requires the constructor's subscriber to be an EventDispatcher, or it
                // throws ClassCastException.
                val bus = subscriber as EventDispatcher
                bus.subscribe(bus.executor, ClearCallback(13))
            }

            // Set even when the flag is null, so the read and the subscription happen only once.
            loaded = true
        }
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureAutoInit()

        // A stored or manifest value wins, and only when both are absent is the ConfigStorage
        // enabled field read, under that storage's own monitor.
        return autoInitEnabled ?: run {
            val app = firebaseMessaging!!.a
            app.checkValid()
            val storage = app.configStorage.get() as ConfigStorage
            synchronized(storage) {
                storage.enabled
            }
        }
    }

    /**
     * Preferences take precedence over the manifest meta-data. For example, a stored auto_init of
     * false returns false even if the manifest says true. A NameNotFoundException is swallowed
     * and, like a missing key in both places, yields null.
     */
    fun readAutoInitFlag(): Boolean? {
        var app = firebaseMessaging!!.a
        app.checkValid()
        var context: Context = app.context
        var sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        } else {
            try {
                var packageManager = context.packageManager

                if (packageManager != null) {
                    // Without GET_META_DATA metaData is not filled.
                    var applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        var bundle = applicationInfo.metaData
                        if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                        }
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            return null
        }
    }

    /**
     * Preferences are read only on the first call, and after that the cached copy is returned,
     * even when it is null.
     */
    fun getStoredString(): String? {
        if (!loaded) {
            loaded = true
            storedValue = warehouse!!.getPreferences().getString(baseKey, null)
        }
        return storedValue
    }

    fun setStoredString(value : String) {
        val edit = warehouse!!.getPreferences().edit()
        edit.putString(baseKey, value)
        edit.apply()
        // Since apply writes asynchronously, the cache is updated here so getStoredString sees the
        // new value at once.
        storedValue = value
    }
}
