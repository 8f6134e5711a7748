// Shim: Koin's KoinApplication (container = its Koin, addModule = modules).
package container

import org.koin.core.KoinApplication
import org.koin.core.module.Module

class ContainerApp {
    val application: KoinApplication = KoinApplication.init()
    val container: F5.B_2 = F5.B_2(application)

    fun addModule(module: Module) {
        application.modules(module)
    }
}
