// Shim: animation-core's EasingKt (a = FastOutSlowInEasing, its first easing).
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class x_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
}
