/*
 * Passes Event objects into one shared events object, either through the suspending emit or the
 * non-suspending post.
 */
package app.events;

import Q8.J;
import Q8.K_2;

import W6.C_2;

public final class EventHub {

    public final J events = K_2.a(16, 1);

    // Suspends until the event has been emitted to the flow.
    public final Object emit(Event event, a7.e_2 continuation) {
        // The suspension marker from c is returned as is so the caller suspends; any other result
        // becomes C_2.a.
        Object result = this.events.c(event, continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return C_2.a;
    }

    public final void post(Event event) {
        this.events.r(event);
    }
}
