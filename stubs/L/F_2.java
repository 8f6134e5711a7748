// Shim: material3's InteractiveComponentSizeKt (a = LocalMinimumInteractiveComponentEnforcement).
package L;

import androidx.compose.material3.InteractiveComponentSizeKt;

public final class F_2 {
    public static final A0.i_2 a = new A0.i_2(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement());
}
