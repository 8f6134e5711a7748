// Shim: ui-text's saver save halves merged by kind; those the 1.7 library has hand on to its savers, the rest store the
// value class's int (18 is unidentified and stores the value as it is).
package B;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.TextUnit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 18:
                return value;
            case 20:
                return ((W0.k_2) value).value;
            case 21:
                return ((W0.m_2) value).a;
            case 22:
                return ((W0.d_2) value).a;
            case 23:
            case 24:
                return O.Jvm.callOn(value, "unbox", 0);
            default:
                return K8.g_2.saver(kind).save((Z.a_2) scope, real(value));
        }
    }

    private static Object real(Object value) {
        if (value instanceof X0.n_2) {
            return O.Jvm.call(TextUnit.class, "box", 1, ((X0.n_2) value).a);
        }
        return value instanceof i0.b_2 ? O.Jvm.call(Offset.class, "box", 1, ((i0.b_2) value).a) : value;
    }
}
