// Shim: Compose graphics' RectangleShape (b) and Color(argb) (c).
package j0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class x_2 {
    public static final G_2 b = new G_2(RectangleShapeKt.getRectangleShape());

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
