package holder

import android.app.Activity
import java.lang.ref.WeakReference

/** The main activity while it is alive; MainActivity sets and clears it. */
object ActivityHolder {
    @JvmField
    var current: WeakReference<Activity>? = null
}
