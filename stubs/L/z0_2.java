// Shim: material3's LocalTypography, consumed as an L.y0.
package L;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import O.Z0_2;

public final class z0_2 {
    public static final Z0_2 a = new Z0_2(TypographyKt.getLocalTypography(), t -> new y0((Typography) t));
}
