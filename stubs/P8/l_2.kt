// Shim: kotlinx.coroutines.channels' Channel(capacity, onBufferOverflow) factory under its obfuscated name.
package P8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object l_2 {
    @JvmStatic
    fun a(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): e_2 =
        e_2(Channel(capacity, onBufferOverflow))
}
