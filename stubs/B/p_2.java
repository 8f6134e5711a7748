// Shim: Box's measure policy.
package B;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class p_2 {
    public static A0.I d(Object alignment, boolean propagateMinConstraints) {
        return new A0.I(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints));
    }
}
