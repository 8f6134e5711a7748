/*
 * Composable wrapper that draws pull-to-refresh content and registers itself to restart with the
 * same arguments.
 */
package app.ui3;

import O.p_2;
import O.q0_2;

import app.browser.TopBarOrRefreshContent;

import app.support.l_2;
import kotlin.jvm.functions.Function0;

public final class PullToRefreshHolder {
    public final app.core.MultiplexDelegate stateHolder = new app.core.MultiplexDelegate(27);

    public final void pullToRefreshContent(boolean refreshing, Function0 onRefresh, p_2 composer, int changed) {
        l_2.f(onRefresh, "onRefresh");
        composer.Y(-159567012);
        // Bit 4 or 2 records whether refreshing changed, and bit 32 or 16 whether onRefresh
        // changed. With both unchanged and changed 0, dirty is 18, so (dirty & 19) != 18 is false
        // and the body is skipped.
        int dirty = (composer.g(refreshing) ? 4 : 2) | changed | (composer.h(onRefresh) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            j3.b_2.c(refreshing, onRefresh, composer, dirty & 126);
        } else {
            composer.R();
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda receives the original changed value, not dirty.
            scope.d = new TopBarOrRefreshContent(this, refreshing, onRefresh, changed);
        }
    }
}
