package app.permissions

import app.compat.NotificationAccess
import app.cube.CubeRegistry
import app.permissions.ui.PermissionCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The app's notification permission: [state] is 1 once notifications are enabled; listeners wait for an answer. */
class PermissionRequester private constructor() {
    private val listeners = CopyOnWriteArrayList<PermissionCallback>()

    val state: Int
        get() = if (NotificationAccess(CubeRegistry.getApplicationContext()).manager.areNotificationsEnabled()) 1 else 0

    fun addListener(listener: PermissionCallback) {
        listeners.add(listener)
    }

    /** The user's answer to the notification permission: each waiting listener's task gets it, and the listener is let go. */
    fun onAnswer(granted: Boolean) {
        for (listener in listeners) {
            listener.pending.result = granted
            listeners.remove(listener)
        }
    }

    companion object {
        private val instance = PermissionRequester()

        @JvmStatic
        fun getInstance(): PermissionRequester = instance
    }
}
