package app.webview2

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * Compose's main-thread dispatcher and the main thread's Choreographer outlive each Robolectric test,
 * while the main looper's queue is cleared and the clock starts over: a dispatch still pending, or a
 * last frame time ahead of the new clock, would stop every later effect and frame. Tests that compose
 * the screens call this first.
 */
fun resetUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.getField<kotlin.collections.ArrayDeque<*>>(dispatcher, "toRunTrampolined").clear()
    ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear()
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    ReflectionHelpers.setField(Choreographer.getInstance(), "mLastFrameTimeNanos", 0L)
}
