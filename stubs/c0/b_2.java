// Shim: Compose UI's Alignment constants (x = TopStart, I = Start, J = CenterHorizontally).
package c0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment x = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal I = Alignment.Companion.getStart();
    public static final d_2 H = new d_2(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal J = Alignment.Companion.getCenterHorizontally();
}
