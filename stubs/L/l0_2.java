// Shim: material3's Shapes.
package L;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

public final class l0_2 {
    public final Shapes real;

    public l0_2(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, CornerBasedShape extraLarge) {
        real = new Shapes(extraSmall, small, medium, large, extraLarge);
    }
}
