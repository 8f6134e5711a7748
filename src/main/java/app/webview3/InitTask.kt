package app.webview3

import app.cube.CubeRegistry
import app.dortador.BundleContext
import app.dortador.LoadBundleCoroutine
import app.dortador.SessionHolder
import app.dortador.SessionRequest
import app.router.ZalraVioRouter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The model's start: a session on the web bundle serves the page (zalraVio), then the page state
 * opens on the entry page (a route asked for meanwhile goes first). Without a session the entry
 * page loads from the network.
 */
class InitTask(
    private val model: WebViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            runCatching { LoadBundleCoroutine(CubeRegistry.getCube(BundleContext::class) as BundleContext, SessionRequest())() }
                .onSuccess { model.zalraVio.value = ZalraVioRouter(SessionHolder(it)) }
            ReloadTask.load(model)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}
