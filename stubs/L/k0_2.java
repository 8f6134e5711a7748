// Shim: material3's ShapeDefaults (a extra small, b small, c medium, d large, f extra large).
package L;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

public final class k0_2 {
    public static final CornerBasedShape a = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape b = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape c = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape d = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape f = ShapeDefaults.INSTANCE.getExtraLarge();
}
