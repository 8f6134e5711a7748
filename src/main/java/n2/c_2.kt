package n2

import N8.B_2
import android.net.Uri

/** Suspend block passing a uri to the wrapped manager. */
class c_2(val y: d_2, val z: Uri) : suspend (B_2) -> Unit {
    /**
     * Completes only after the wrapped call returns for this uri.
     */
    override suspend fun invoke(scope: B_2) {
        y.a.i(z)
    }
}
