// Shim: Compose UI's SemanticsPropertyKey.
package J0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class v_2 {
    public final SemanticsPropertyKey real;

    public v_2(SemanticsPropertyKey real) {
        this.real = real;
    }
}
