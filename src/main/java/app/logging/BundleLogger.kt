package app.logging

import android.util.Log

/** Event log of the web-bundle component (tag ZalraVio); messages are built only when logged. */
class BundleLogger(private val enabled: Boolean = true) {
    fun debug(message: () -> Any?) = log(Log.DEBUG, null, message)
    fun info(message: () -> Any?) = log(Log.INFO, null, message)
    fun warn(cause: Throwable? = null, message: () -> Any?) = log(Log.WARN, cause, message)
    fun error(cause: Throwable? = null, message: () -> Any?) = log(Log.ERROR, cause, message)

    /** Posts an event line built by [message] (the Java Function0 builders). */
    fun post(message: () -> Any?) = log(Log.INFO, null, message)

    private fun log(priority: Int, cause: Throwable?, message: () -> Any?) {
        if (!enabled) return
        Log.println(priority, "ZalraVio", message().toString() + (cause?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}
