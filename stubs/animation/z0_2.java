// Shim: animation-core's TweenSpec(durationMillis, delay, easing).
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/**
 * Equals is identity, unlike TweenSpec.
 */
public final class z0_2 {
    public final TweenSpec real;

    public z0_2(int durationMillis, int delay, Easing easing) {
        this.real = new TweenSpec(durationMillis, delay, easing);
    }
}
