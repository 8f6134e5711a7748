// Shim: foundation's default BringIntoViewSpec (c).
package y;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class b_2 {
    public static final BringIntoViewSpec c = (BringIntoViewSpec) O.Jvm.callOn(BringIntoViewSpec.Companion, "getDefaultBringIntoViewSpec$foundation_release", 0);

    private b_2() {
    }
}
