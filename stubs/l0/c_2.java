// Shim: Compose graphics' DrawStyle.
package l0;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public class c_2 {
    public final DrawStyle real;

    public c_2(DrawStyle real) {
        this.real = real;
    }

    static DrawStyle real(c_2 style) {
        return style == null ? null : style.real;
    }
}
