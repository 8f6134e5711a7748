// Shim: ui-text's Color saver restore half (x): false is Color.Unspecified, an int is the ARGB colour.
package M0;

import androidx.compose.ui.graphics.ColorKt;

public final class w_2 implements l7.k_2 {
    public static final w_2 x = new w_2();

    private w_2() {
    }

    @Override
    public Object x(Object value) {
        return new j0.q_2(Boolean.FALSE.equals(value) ? j0.q_2.h_2 : ColorKt.Color((Integer) value));
    }
}
