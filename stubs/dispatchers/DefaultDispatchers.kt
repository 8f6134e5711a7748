// Shim: kotlinx.coroutines' Default dispatcher, with a supervisor job for a shared scope.
package dispatchers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DefaultDispatchers {
    @JvmField
    val defaultContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
