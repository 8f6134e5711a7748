// Shim: Compose's ProvidedValue.
package O;

import androidx.compose.runtime.ProvidedValue;

public final class o0_2 {
    public final ProvidedValue v;

    public o0_2(ProvidedValue v) {
        this.v = v;
    }
}
