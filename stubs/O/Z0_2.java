// Shim: Compose's ProvidableCompositionLocal; a(v) is provides.
package O;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class Z0_2 {
    public final ProvidableCompositionLocal l;

    public Z0_2(ProvidableCompositionLocal l) {
        this.l = l;
    }

    public final o0_2 a(Object value) {
        return new o0_2(l.provides(value));
    }
}
