// Shim: Compose graphics' SolidColor brush.
package j0;

import androidx.compose.ui.graphics.SolidColor;

public final class M_2 extends x_2 {
    public final SolidColor brush;

    public M_2(long color) {
        super(solid(color));
        this.brush = (SolidColor) real;
    }

    private static SolidColor solid(long color) {
        try {
            return SolidColor.class.getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(color, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
