// Shim: kotlinx.coroutines' CoroutineScope(context) and launch under the names the app uses.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.LaunchScope

object CoroutineLauncher {
    @JvmStatic
    fun createScope(context: CoroutineContext): LaunchScope = LaunchScope(context)

    /** block is a compiled suspend lambda (a Function2 of scope and continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)
}
