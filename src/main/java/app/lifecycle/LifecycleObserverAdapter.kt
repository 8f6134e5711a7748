package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.permissions.PermissionHelper

/** Kind 3: when the bound activity is destroyed, [helper] lets go of it and of its result launcher. */
class LifecycleObserverAdapter(val kind: Int, private val helper: PermissionHelper) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        if (helper.activityRef.value === source) {
            helper.launcherRef.value?.unregister()
            helper.launcherRef.set(null)
            helper.activityRef.set(null)
        }
        source.lifecycle.removeObserver(this)
    }
}
