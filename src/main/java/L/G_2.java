// Project lambdas that R8 merged into this package: kind 1 restarts BrowserTopBar.
package L;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds BrowserTopBar's four arguments and the caller's flags so the bar can be composed again
 * with exactly the same inputs.
 */
public final class G_2 implements Function2 {
    public final int kind;
    final String title;
    final Function0 onBack;
    final Function2 actions;
    final B.r0_2 windowInsets;
    final int changed;

    public G_2(String title, Function0 onBack, Function2 actions, B.r0_2 windowInsets, int changed, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get their low bit set and pass through O.q_2.D; the composer is the one
        // handed to this call, not a stored one.
        app.browser.BrowserScreens.BrowserTopBar(title, onBack, actions, windowInsets, (O.p_2) composer, O.q_2.D(changed | 1));
        return W6.C_2.a;
    }
}
