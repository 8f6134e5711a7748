// Shim: Compose's CompositionLocalMap.
package O;

import androidx.compose.runtime.CompositionLocalMap;

public final class k0_2 {
    public final CompositionLocalMap m;

    public k0_2(CompositionLocalMap m) {
        this.m = m;
    }
}
