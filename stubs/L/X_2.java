// Shim: material3's indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize).
package L;

public final class X_2 {
    public static void c(c0.m_2 modifier, long color, long trackColor, int strokeCap, float gapSize, O.p_2 composer, int changed, int defaults) {
        // The changed argument is dropped, and 0 is passed in its place.
        O.Jvm.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator", 8, c0.m_2.real(modifier), color, trackColor,
                strokeCap, gapSize, composer.c, 0, defaults | (modifier == null ? 1 : 0));
        composer.sync();
    }
}
