package n2

import N8.B_2

/** Suspend block returning the result of the wrapped manager's call. */
class a_2(val y: d_2) : suspend (B_2) -> Any? {
    /**
     * Returns the wrapped manager's result unchanged, including null.
     */
    override suspend fun invoke(scope: B_2): Any? = y.a.c()
}
