/*
 * Composable callback that draws UpdateScreen.content with the held lock and active values, the
 * given composer and flags from O.q_2.D(433). Both switch branches make the same call, so variant
 * does not change what is drawn.
 */
package app.update;

import app.screen.UpdateScreen;
import kotlin.jvm.functions.Function2;

public final class StageDispatcher implements Function2 {
    public final int variant;
    public final c0.m_2 lock;
    public final W.e_2 active;

    /**
     * The changed argument is accepted but not stored.
     */
    public StageDispatcher(c0.m_2 lock, W.e_2 active, int changed, int variant) {
        this.variant = variant;
        this.lock = lock;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        O.p_2 composer = (O.p_2) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    int flags = O.q_2.D(433);
                    UpdateScreen.content(lock, active, composer, flags);
                    break;
                }
            default:
                {
                    int flags = O.q_2.D(433);
                    UpdateScreen.content(lock, active, composer, flags);
                    break;
                }
        }
        // Returns the unit value because Function2 must return an Object.
        return W6.C_2.a;
    }
}
