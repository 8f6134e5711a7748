/*
 * Starts a coroutine body that fetches InstallInfoProvider from Koin's global context and passes
 * it to the attribution logger. The result of startCoroutineUninterceptedOrReturn is returned as
 * is, so a suspension comes back as the suspended marker. kind is stored but never read.
 */
package app.webview2

import app.bridge.facebookDataLogger
import app.install.InstallInfoProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/** The root screen's start effect (kind 2): logs the attribution data once. */
class WebViewLaunchedEffect(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            facebookDataLogger(GlobalContext.get().get<InstallInfoProvider>())
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}
