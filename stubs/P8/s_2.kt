// Shim: kotlinx.coroutines.channels.SendChannel under its obfuscated name (d = trySend).
package P8

interface s_2 {
    fun d(element: Any?): Any?
}
