package modules

import app.install.InstallInfoProvider
import app.service.AppService
import module.Module

/** The app's Koin module (kind 27): what the screens and the bridge resolve. */
class ModuleLambda(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { InstallInfoProvider() }
        module.single { AppService() }
    }
}
