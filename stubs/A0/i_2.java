// Shim: the composition local type material3 declares LocalMinimumInteractiveComponentEnforcement as.
package A0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i_2 extends O.Z0_2 {
    public i_2(ProvidableCompositionLocal l) {
        super(l);
    }
}
