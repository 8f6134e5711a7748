// Shim: Compose graphics' ColorModel (a = Rgb; a(x, y) = equals, b = toString), packed longs.
package k0;

import androidx.compose.ui.graphics.colorspace.ColorModel;

public final class b_2 {
    public static final long a = (Long) O.Jvm.callOn(ColorModel.Companion, "getRgb", 0);

    public static boolean a(long x, long y) {
        return x == y;
    }

    public static String b(long model) {
        return (String) O.Jvm.call(ColorModel.class, "toString", 1, model);
    }
}
