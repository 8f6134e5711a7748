// Shim: columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class w_2 {
    public static y_2 a(Object verticalArrangement, Object horizontalAlignment, O.p_2 composer, int changed) {
        // The changed argument is ignored; the library always gets 0 change bits.
        y_2 policy = new y_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment, composer.c, 0));
        composer.sync();
        return policy;
    }
}
