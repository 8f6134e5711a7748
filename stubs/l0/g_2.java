// Shim: Compose graphics' Stroke draw style.
package l0;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class g_2 extends c_2 {
    public g_2(Stroke real) {
        super(real);
    }
}
