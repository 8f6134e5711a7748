// Shim: kotlin.collections.EmptyList under its obfuscated name (x = the instance).
package X6

object t_2 {
    @JvmField
    val x: List<Nothing> = emptyList()
}
