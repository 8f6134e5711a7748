// Shim: Compose UI's SemanticsPropertyReceiver (b = set(key, value)).
package J0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class w_2 {
    public final SemanticsPropertyReceiver real;

    public w_2(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    public final void b(v_2 key, Object value) {
        real.set(key.real, value instanceof g_2 ? ((g_2) value).real : value);
    }
}
