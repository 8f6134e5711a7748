package app.browser;

import B.H_2;
import B.r0_2;
import B.t0_2;

import O.p_2;
import O.q_2;

import W6.C_2;

import app.ui3.PullToRefreshHolder;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders either a top bar with optional system insets or a holder's content, depending on the mode.
 */
public final class TopBarOrRefreshContent implements Function2 {
    /**
     * key and extra change meaning with mode. Mode 0 uses key as the title and extra to choose the
     * insets. Mode 1 uses key as a PullToRefreshHolder and extra as refreshing.
     */
    public final int mode;
    public final Object key;
    public final boolean extra;
    public final Function0 content;

    /**
     * The title becomes key, onClose becomes content.
     */
    public TopBarOrRefreshContent(String title, Function0 onClose, boolean extra) {
        super();
        this.mode = 0;
        this.key = title;
        this.content = onClose;
        this.extra = extra;
    }

    public TopBarOrRefreshContent(PullToRefreshHolder pullToRefreshHolder, boolean refreshing, Function0 onRefresh, int $changed) {
        super();
        this.mode = 1;
        this.key = pullToRefreshHolder;
        this.extra = refreshing;
        this.content = onRefresh;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        C_2 unit = C_2.a;
        boolean extra = this.extra;
        Object key = this.key;
        switch (mode) {
            case 0: {
                String title = (String) key;
                p_2 composer = (p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    r0_2 insets;
                    // Each branch calls X with its own constant and then p(false). This keeps the
                    // calls balanced whichever way extra goes.
                    if (extra) {
                        composer.X(-743265358);
                        WeakHashMap holders = t0_2.v;
                        insets = B.c_2.e(composer).f;
                        composer.p(false);
                    } else {
                        composer.X(-743264841);
                        composer.p(false);
                        // When extra is false, a new H_2 is passed as insets instead of the value
                        // read through B.c_2.e.
                        insets = new H_2();
                    }

                    BrowserScreens.BrowserTopBar(title, content, null, insets, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                PullToRefreshHolder pullToRefreshHolder = (PullToRefreshHolder) key;
                p_2 composer = (p_2) composerArg;
                // Mode 1 ignores changedArg and always passes q_2.D(1) to render.
                int flags = q_2.D(1);
                pullToRefreshHolder.pullToRefreshContent(extra, content, composer, flags);
                return unit;
            }
        }
    }
}
