// Shim: foundation's OverscrollConfiguration (a = glow colour, b = draw padding).
package x;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.layout.PaddingValues;

public final class j0_2 {
    public final OverscrollConfiguration real;
    public final long a;
    public final PaddingValues b;

    public j0_2(OverscrollConfiguration real) {
        this.real = real;
        this.a = (Long) O.Jvm.callOn(real, "getGlowColor", 0);
        this.b = real.getDrawPadding();
    }
}
