package n2

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.view.InputEvent

/** Suspend block passing a uri and an input event to the wrapped manager. */
class b_2(
    val y: d_2,
    val z: Uri,
    val A: InputEvent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Completes only after the wrapped call returns for this uri.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        y.a.e(z, A)
    }
}
