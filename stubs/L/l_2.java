// Shim: material3's ColorScheme (p = surface, q = onSurface; X caches the default TopAppBarColors).
package L;

import androidx.compose.material3.ColorScheme;

public final class l_2 {
    public final ColorScheme scheme;
    public final long p;
    public final long q;
    public u0_2 X;

    public l_2(ColorScheme scheme) {
        this.scheme = scheme;
        this.p = color(scheme, "getSurface");
        this.q = color(scheme, "getOnSurface");
    }

    static long color(ColorScheme scheme, String getter) {
        return (Long) O.Jvm.callOn(scheme, getter, 0);
    }
}
