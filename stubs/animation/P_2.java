// Shim: animation-core's precondition helpers (a = throwIllegalArgumentException).
package animation;

import androidx.compose.animation.core.PreconditionsKt;

public final class P_2 {
    private P_2() {
    }

    public static void a(String message) {
        PreconditionsKt.throwIllegalArgumentException(message);
    }
}
