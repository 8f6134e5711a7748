/*
 * Holds the arguments of one call to showUrlPage or showAppRoutePage and, when invoked, calls the
 * same function again with them and the composer it is given. A kind of 0 picks showUrlPage, and
 * any other value picks showAppRoutePage.
 */
package app.bridge;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restarts showUrlPage (kind 0) or showAppRoutePage (kind 1) with the flags they were called with.
 */
public final class RouteScreenRestarter implements Function2 {
    public final String url;
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public RouteScreenRestarter(String url, Function0 onBack, int changed, int kind) {
        this.url = url;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind == 0) {
            // changedArg is ignored. The flags stored at construction are reused with their low
            // bit set, so 4 becomes 5, before they go through O.q_2.D.
            RouteScreensKt.showUrlPage(this.url, this.onBack, (O.p_2) composer, O.q_2.D(this.changed | 1));
        } else {
            RouteScreensKt.showAppRoutePage(this.url, this.onBack, (O.p_2) composer, O.q_2.D(this.changed | 1));
        }
        return W6.C_2.a;
    }
}
