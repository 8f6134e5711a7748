// Shim: Compose UI's semantics property setters (a = the delegated properties' slots, b = shape; the 1.7 library has no Shape key, so the key is made here).
package J0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class u_2 {
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[2];
    static final v_2 SHAPE = new v_2(new SemanticsPropertyKey("Shape", (a, b) -> a));

    private u_2() {
    }

    public static void b(w_2 receiver, j0.K_2 shape) {
        receiver.b(SHAPE, shape.shape);
    }
}
