// Shim: foundation's Modifier.background(color, shape).
package x;

public final class x_2 {
    public static c0.m_2 d(c0.m_2 modifier, long color, j0.G_2 shape) {
        return new c0.m_2((androidx.compose.ui.Modifier) O.Jvm.call(androidx.compose.foundation.BackgroundKt.class, "background", 3,
                modifier.real, color, shape.shape));
    }
}
