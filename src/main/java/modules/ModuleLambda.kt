package modules

import app.install.InstallInfoProvider
import app.service.AppService
import app.ui3.PullToRefreshHolder
import app.webview3.WebViewModel
import module.Module
import org.koin.core.module.dsl.viewModel

/** The app's Koin module (kind 27): what the screens and the bridge resolve. */
class ModuleLambda(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { InstallInfoProvider() }
        module.single { AppService() }
        module.single { PullToRefreshHolder() }
        module.viewModel { WebViewModel() }
    }
}
