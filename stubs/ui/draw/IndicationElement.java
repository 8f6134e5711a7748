// Shim: foundation's IndicationModifierElement (Modifier.indication).
package ui.draw;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.Modifier;

public final class IndicationElement extends c0.m_2 {
    /**
     * Null indication throws here, unlike foundation.
     */
    public IndicationElement(z.i_2 interactionSource, ClickIndication indication) {
        super(IndicationKt.indication(Modifier.Companion, interactionSource.real, indication.real));
    }
}
