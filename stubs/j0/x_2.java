// Shim: Compose graphics' Brush (real), with RectangleShape (b), Color(argb) (c) and Color.toArgb (z).
package j0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public class x_2 {
    public static final G_2 b = new G_2(RectangleShapeKt.getRectangleShape());

    public final Brush real;

    public x_2(Brush real) {
        this.real = real;
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    public static int z(long color) {
        return (Integer) O.Jvm.call(ColorKt.class, "toArgb", 1, color);
    }
}
