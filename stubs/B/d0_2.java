// Shim: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class d0_2 {
    public static f0_2 a(Object horizontalArrangement, Object verticalAlignment, O.p_2 composer, int changed) {
        // The changed argument is ignored: the library gets 0 where it takes the caller's change
        // bits.
        f0_2 policy = new f0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement, verticalAlignment instanceof c0.d_2 ? ((c0.d_2) verticalAlignment).alignment : (Alignment.Vertical) verticalAlignment, composer.c, 0));
        composer.sync();
        return policy;
    }
}
