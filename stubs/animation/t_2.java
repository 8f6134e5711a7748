// Shim: animation-core's CubicBezierEasing.
package animation;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * Equals is identity, unlike CubicBezierEasing's point comparison.
 */
public final class t_2 implements Easing {
    public final CubicBezierEasing real;

    public t_2(float a, float b, float c, float d) {
        this.real = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return real.transform(fraction);
    }
}
