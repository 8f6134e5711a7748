// Shim: kotlinx.coroutines.flow.MutableSharedFlow under its obfuscated name, handing on to the real flow
// it wraps (c = emit, r = tryEmit).
package Q8

import kotlinx.coroutines.flow.MutableSharedFlow

class J(@JvmField val flow: MutableSharedFlow<Any?>) {
    suspend fun c(value: Any?) = flow.emit(value)

    fun r(value: Any?): Boolean = flow.tryEmit(value)
}
