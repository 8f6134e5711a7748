// Shim: Compose graphics' Color (a = the packed long): constants (b = Black, d = White, g = Transparent, h_2 = Unspecified) and helpers.
package j0;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Rgb;
import O.Jvm;

public final class q_2 {
    public static final long b = x_2.c(0xFF000000L);
    public static final long d = x_2.c(0xFFFFFFFFL);
    public static final long g = 0L;
    public static final long h_2 = 16L;

    public final long a;

    public q_2(long a) {
        this.a = a;
    }

    private static float component(String name, long color) {
        return (Float) Jvm.call(Color.class, name, 1, color);
    }

    /** copy(alpha). */
    public static long b(long color, float alpha) {
        return (Long) Jvm.call(Color.class, "copy", 5, color, alpha, h(color), g(color), e(color));
    }

    /** colorSpace */
    public static k0.c_2 f(long color) {
        ColorSpace space = (ColorSpace) Jvm.call(Color.class, "getColorSpace", 1, color);
        return space instanceof Rgb ? new k0.q_2((Rgb) space) : new k0.c_2(space);
    }

    /** red */
    public static float h(long color) {
        return component("getRed", color);
    }

    /** green */
    public static float g(long color) {
        return component("getGreen", color);
    }

    /** blue */
    public static float e(long color) {
        return component("getBlue", color);
    }
}
