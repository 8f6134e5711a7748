// Shim: Compose UI's Placeable (x = width, y = height).
package A0;

import androidx.compose.ui.layout.Placeable;

public final class S_2 {
    public final Placeable real;
    public final int x;
    public final int y;

    public S_2(Placeable real) {
        this.real = real;
        this.x = real.getWidth();
        this.y = real.getHeight();
    }
}
