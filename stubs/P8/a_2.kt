// Shim: kotlinx.coroutines.channels.BufferOverflow under its obfuscated name.
package P8

import kotlinx.coroutines.channels.BufferOverflow

object a_2 {
    @JvmField
    val SUSPEND: BufferOverflow = BufferOverflow.SUSPEND
}
