package n2

import kotlinx.coroutines.CoroutineScope
import android.net.Uri

/** Suspend block passing a uri to the wrapped manager. */
class c_2(val y: d_2, val z: Uri) : suspend (CoroutineScope) -> Unit {
    /**
     * Completes only after the wrapped call returns for this uri.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        y.a.i(z)
    }
}
