// Shim: kotlinx.coroutines' IO dispatcher, with a supervisor job for a shared scope.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IoDispatchers {
    @JvmField
    val ioContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
