/*
 * Builds, when the object is first initialized, an asynchronous-capable handler for the main
 * looper and passes it to d_2. If that fails, mainContext stays null.
 */
package app.mainthread

import O8.d_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal object MainHandler {

    const val INDEX = 0

    /**
     * runCatching means a reflection failure on any API level leaves mainContext null and does not
     * throw from initialization.
     */
    private val mainContext = runCatching {
        d_2(Looper.getMainLooper().createHandler())
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun Looper.createHandler(): Handler {
        // From API 28 on, the static Handler.createAsync is looked up and invoked through
        // reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        }
        // Older versions look up the hidden (Looper, Callback, boolean) constructor, where true
        // requests async messages; if it is absent, a plain Handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        return constructor.newInstance(this, null, true)
    }
}
