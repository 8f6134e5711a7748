package e2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * Kind 25 is the NavHost's enter transition and kind 26 its exit transition: pages change
 * without animation. Kind 23 is the result callback handed to s7.F_2.X.
 */
public final class a_2 implements l7.k_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object x(Object arg) {
        switch (this.kind) {
            case 25:
                return EnterTransition.Companion.getNone();
            case 26:
                return ExitTransition.Companion.getNone();
            default:
                return W6.C_2.a;
        }
    }
}
