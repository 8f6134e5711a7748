// Shim: foundation's Indication.
package ui.draw;

import androidx.compose.foundation.Indication;

public final class ClickIndication {
    public final Indication real;

    public ClickIndication(Indication real) {
        this.real = real;
    }
}
