package app.webview2

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.util.ReflectionHelpers

/**
 * Compose's main-thread dispatcher and the main thread's Choreographer outlive each Robolectric test,
 * while the main looper's queue is cleared and the clock starts over: a dispatch or frame still
 * pending, or a last frame time ahead of the new clock, would stop every later effect, snapshot
 * notification and frame. Tests that compose the screens call this first.
 */
fun resetUiDispatcher() {
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(choreographer, "mLastFrameTimeNanos", 0L)
    ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    // The tasks still queued (the snapshot manager's among them) run with the next dispatch.
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/**
 * The main screen's WebView: it comes once the model's start has opened the web bundle's session
 * on background threads (at most 20 s), the main looper run by [step] meanwhile.
 */
fun mainWebView(activity: android.app.Activity, step: () -> Unit): android.webkit.WebView {
    fun find(view: android.view.View): android.webkit.WebView? = view as? android.webkit.WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        step()
        find(activity.window.decorView)?.let { return it }
        check(System.currentTimeMillis() < end) { "the main screen shows no WebView" }
        Thread.sleep(20)
    }
}
