package app.bridge

import app.install.InstallInfoProvider
import app.ui3.PullToRefreshHolder
import app.webview3.WebViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The main screen's model setup: the install params go to the model (configUpdateJob), and each link the activity
 * receives goes by its route (resolveRoute).
 */
class ModelSetupEffect(
    private val pullToRefreshHolder: PullToRefreshHolder,
    private val model: WebViewModel,
    private val openNativePage: l7.k_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            launch { configUpdateJob(model, GlobalContext.get().get()) }
            forwardDeepLinks(pullToRefreshHolder, model) {
                when (val route = RouteScreensKt.resolveRoute(it as String)) {
                    is AppRoute -> openNativePage.x(it)
                    null -> Unit
                    else -> model.navigateTo(route)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

/** The main screen's push effect: each pushed message with a url opens it as a browser page. */
class PageOpenEffect(
    private val pullToRefreshHolder: PullToRefreshHolder,
    private val openWebPage: l7.k_2,
    private val model: WebViewModel,
    private val openNativePage: l7.k_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            forwardPushMessages(pullToRefreshHolder, { (it as Map<*, *>)["url"]?.let(openWebPage::x) }, model, { openNativePage.x(it) })
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

/** SessionStarter's block, run once the attribution cube is up: logs the attribution data. */
class InstallBlock(
    private val installProvider: InstallInfoProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(cube: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { facebookDataLogger(installProvider) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
