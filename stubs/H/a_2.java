// Shim: foundation's LocalSelectionRegistrar.
package H;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

public final class a_2 {
    public static final O.A_2 a = new O.A_2(SelectionRegistrarKt.getLocalSelectionRegistrar(), null);
}
