package app.webview3

import kotlin.coroutines.Continuation

/** The model's start: the page state opens on the entry page (a route asked for meanwhile goes first). */
class InitTask(
    private val model: WebViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : l7.n_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        ReloadTask.load(model)
        return Unit
    }
}
