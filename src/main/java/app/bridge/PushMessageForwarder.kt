/*
 * Passes each PushManager message to onMessage, suspending until the stream ends; the cast throws
 * ClassCastException if CubeRegistry returns another type.
 */
package app.bridge

import app.cube.CubeRegistry
import app.ui3.PullToRefreshHolder
import app.webview3.WebViewModel
import kotlinx.coroutines.CoroutineScope
import push.PushManager

suspend fun CoroutineScope.forwardPushMessages(
    pullToRefreshHolder: PullToRefreshHolder,
    onMessage: (Any?) -> Unit,
    webViewModel: WebViewModel,
    onComplete: (Any?) -> Unit,
) {
    (CubeRegistry.getCube(PushManager::class) as PushManager).messages.collect { message ->
        onMessage(message)
    }
}
