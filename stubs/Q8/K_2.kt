// Shim: kotlinx.coroutines.flow's MutableSharedFlow(extraBufferCapacity = n) factory under its obfuscated name.
package Q8

import kotlinx.coroutines.flow.MutableSharedFlow

object K_2 {
    @JvmStatic
    fun a(extraBufferCapacity: Int, defaults: Int): J = J(MutableSharedFlow(0, extraBufferCapacity))
}
