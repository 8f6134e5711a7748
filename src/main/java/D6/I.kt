// Project lambdas that R8 merged into this package: kind 11 makes the browser page's WebViewState for its URL, kind 24 hands
// the install params to the page as window.jsField.
package D6

import app.bridge.RouteScreensKt
import app.install.InstallInfoProvider
import app.webview.UrlRequest
import app.webview.WebController
import app.webview.WebViewState
import kotlinx.coroutines.launch

class I(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        11 -> WebViewState(UrlRequest(first as String, second as Map<*, *>))
        else -> {
            val helper = first as WebController
            helper.a.launch { RouteScreensKt.setJsFields(helper, (second as InstallInfoProvider).getInstallParams()) }
            Unit
        }
    }
}
