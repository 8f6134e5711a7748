package n2

import N8.B_2
import android.net.Uri
import android.view.InputEvent

/** Suspend block passing a uri and an input event to the wrapped manager. */
class b_2(
    val y: d_2,
    val z: Uri,
    val A: InputEvent
) : suspend (B_2) -> Unit {
    /**
     * Completes only after the wrapped call returns for this uri.
     */
    override suspend fun invoke(scope: B_2) {
        y.a.e(z, A)
    }
}
