package app.dns

import app.messaging.support.CallScopeKey

/** The coroutine-context element that carries a call's trace id (see [CallScope]); [Key] finds it. */
class TraceContext(parent: CallScope?) : CallScope(parent) {
    companion object Key : CallScopeKey()
}
