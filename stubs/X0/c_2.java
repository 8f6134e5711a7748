// Shim: Compose unit's Density.
package X0;

import androidx.compose.ui.unit.Density;

public final class c_2 {
    public final Density real;

    public c_2(Density real) {
        this.real = real;
    }
}
