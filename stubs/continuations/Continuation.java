// Shim: kotlin.coroutines.Continuation under the name the code calls (one with a7.e_2).
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends a7.e_2 {
    /** The given continuation as this type (itself, or a view that hands every call on to it). */
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
