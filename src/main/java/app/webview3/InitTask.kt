package app.webview3

import app.cube.CubeRegistry
import app.dortador.BundleRepository
import app.dortador.LoadBundleCoroutine
import app.dortador.SessionHolder
import app.dortador.SessionRequest
import app.router.ZalraVioRouter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The model's start: a session of the web bundle (the registered cube) serves the page's origin
 * from then on, held until the model is cleared; then the page state opens on the entry page (a
 * route asked for meanwhile goes first). Without a session the entry page is still loaded.
 */
class InitTask(
    private val model: WebViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : l7.n_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            val bundle = runCatching { CubeRegistry.getCube(BundleRepository::class) }.getOrNull()
            if (bundle != null) {
                runCatching { withContext(Dispatchers.IO) { LoadBundleCoroutine(bundle, SessionRequest())() } }
                    .onSuccess { session ->
                        model.addCloseable(session)
                        model.zalraVio.value = ZalraVioRouter(SessionHolder(session))
                    }
                    .onFailure { r9.a_2.d("WebView").e("ZalraVio session failed: $it") }
            }
            ReloadTask.load(model)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}
