// Shim: Koin's GlobalContext; publishing a container registers its application there, so Koin's helpers find it.
package globalcontext

import org.koin.core.context.GlobalContext

object GlobalContainer {
    @JvmField
    val lock: Any = GlobalContext

    var container: F5.B_2?
        get() = Ha.a_2.b
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value.application)
            Ha.a_2.b = value
        }
}
