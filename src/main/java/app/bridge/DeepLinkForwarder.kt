/*
 * Hands each event from the shared Channels flow to onEvent, suspending until that flow completes.
 */
package app.bridge

import app.ui3.PullToRefreshHolder
import app.webview3.WebViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.forwardDeepLinks(
    pullToRefreshHolder: PullToRefreshHolder,
    webViewModel: WebViewModel,
    onEvent: (Any?) -> Unit,
) {
    Channels.channelFlow.collect { event ->
        onEvent(event)
    }
}
