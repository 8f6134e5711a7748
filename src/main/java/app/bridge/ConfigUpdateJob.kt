package app.bridge

import app.install.InstallInfoProvider
import app.webview3.WebViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.configUpdateJob(
    webViewModel: WebViewModel,
    installProvider: InstallInfoProvider,
) {
    // A single update: install params are fetched once and applied, then it returns.
    applyInstallParams(webViewModel, installProvider.getInstallParams())
}

/** The install params go to the page with each page start from now on. */
fun applyInstallParams(webViewModel: WebViewModel, params: Map<String, String>) {
    webViewModel.extraHeaders = params
}
