// Shim: material3's RippleConfiguration() (default color and alpha).
package L;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Y_2 {
    public final RippleConfiguration real;

    public Y_2() {
        try {
            real = RippleConfiguration.class.getConstructor(long.class, RippleAlpha.class, int.class, DefaultConstructorMarker.class)
                    .newInstance(0L, null, 3, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
