// Shim: kotlin.coroutines' startCoroutine under the name the code calls; the block runs at once on
// the caller's thread until it first suspends.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun start(block: (Continuation<Unit>) -> Any?) {
        (block as suspend () -> Unit).startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
