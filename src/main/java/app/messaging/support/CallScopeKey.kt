package app.messaging.support

import app.dns.CallScope
import kotlin.coroutines.CoroutineContext

/** The key under which a [CallScope] sits in a coroutine context; every instance names the same key. */
open class CallScopeKey : CoroutineContext.Key<CallScope> {
    override fun equals(other: Any?) = other is CallScopeKey

    override fun hashCode() = CallScopeKey::class.java.name.hashCode()
}
