package app.bridge

import app.install.InstallInfoProvider
import app.webview.WebViewHost
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.configUpdateJob(
    webViewModel: WebViewHost,
    installProvider: InstallInfoProvider,
) {
    // A single update: install params are fetched once and applied, then it returns.
    applyInstallParams(webViewModel, installProvider.getInstallParams())
}
