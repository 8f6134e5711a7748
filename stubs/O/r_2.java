// Shim: Compose runtime's ComposerKt (b = composeRuntimeError).
package O;

import androidx.compose.runtime.ComposerKt;

public final class r_2 {
    public static void b(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
