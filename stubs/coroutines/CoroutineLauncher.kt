// Shim: kotlinx.coroutines' CoroutineScope(context) and launch under the name the code calls.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.LaunchScope

object CoroutineLauncher {
    @JvmStatic
    fun createScope(context: CoroutineContext): LaunchScope = LaunchScope(CoroutineScope(context).coroutineContext)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext,
               block: suspend CoroutineScope.() -> Unit): Job = scope.launch(context, block = block)
}
