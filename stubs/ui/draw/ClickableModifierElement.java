// Shim: foundation's ClickableElement (Modifier.clickable with its interaction source, role and onClick).
package ui.draw;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableModifierElement extends c0.m_2 {
    /**
     * useLocalIndication is ignored here; foundation's ClickableElement uses it to read
     * LocalIndication.
     */
    public ClickableModifierElement(z.i_2 interactionSource, ClickIndication indication, boolean useLocalIndication, boolean enabled,
            J0.h role, Function0 onClick) {
        super((Modifier) O.Jvm.call(ClickableKt.class, "clickable", 7, Modifier.Companion, interactionSource.real,
                indication == null ? null : (Indication) indication.real, enabled, null, role == null ? null : role.real(), onClick));
    }
}
