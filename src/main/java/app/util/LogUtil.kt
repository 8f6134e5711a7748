/*
 * Writes debug messages to the platform log under the tag AppBridge.
 */
package app.util

import android.util.Log

object LogUtil {
    fun debug(message: String) {
        Log.d("AppBridge", message)
    }
}
