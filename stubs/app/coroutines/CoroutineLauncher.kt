// Shim: kotlinx.coroutines' withContext under the name the code calls.
package app.coroutines

import app.dns.TracedBlock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    suspend fun runWithScope(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    /** withContext(context) { block.run() } */
    suspend fun <T : Any> runWithScope(context: CoroutineContext, block: TracedBlock<T>): T =
        withContext(context) { block.run() }
}
