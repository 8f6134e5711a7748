package app.delegates

import android.content.Context

/** A cube that sets itself up from the application context in onInit. */
abstract class ResourceDelegate {
    abstract fun onInit(context: Context)
}
