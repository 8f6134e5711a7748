package app.coroutines

import app.dns.TracedBlock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    /** Runs the traced block with [context] added to the caller's coroutine context. */
    suspend fun <T : Any> runWithScope(context: CoroutineContext, block: TracedBlock<T>): T =
        withContext(context) { block.run() }
}
