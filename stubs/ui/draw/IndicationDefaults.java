// Shim: foundation's LocalIndication.
package ui.draw;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

public final class IndicationDefaults {
    public static final O.A_2 localIndication = new O.A_2(IndicationKt.getLocalIndication(), i -> i == null ? null : new ClickIndication((Indication) i));

    private IndicationDefaults() {
    }
}
