// Shim: Compose UI's composition locals (h = LocalDensity).
package D0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class o0_2 {
    public static final O.Z0_2 h = new O.Z0_2(CompositionLocalsKt.getLocalDensity(), d -> new X0.c_2((Density) d));

    private o0_2() {
    }
}
