// Shim: foundation's LocalOverscrollConfiguration.
package x;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;

public final class k0_2 {
    public static final O.Z0_2 a = new O.Z0_2(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration(),
            c -> c == null ? null : new j0_2((OverscrollConfiguration) c));

    private k0_2() {
    }
}
