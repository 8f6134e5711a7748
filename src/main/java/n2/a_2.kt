package n2

import kotlinx.coroutines.CoroutineScope

/** Suspend block returning the result of the wrapped manager's call. */
class a_2(val y: d_2) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the wrapped manager's result unchanged, including null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = y.a.c()
}
