// Shim: foundation's BringIntoViewSpec.Companion.
package y;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class c_2 {
    public static final c_2 a = new c_2();
    public final BringIntoViewSpec.Companion real = BringIntoViewSpec.Companion;

    private c_2() {
    }
}
