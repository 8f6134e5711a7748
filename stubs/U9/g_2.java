// Shim: Compose graphics' DrawContext (t/E = size, k = canvas, y = its DrawTransform).
package U9;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class g_2 {
    public final DrawContext real;
    public final Object y;

    public g_2(DrawContext real) {
        this.real = real;
        this.y = new g0.h(0, this);
    }

    public final long t() {
        return (Long) O.Jvm.callOn(real, "getSize", 0);
    }

    public final void E(long size) {
        O.Jvm.callOn(real, "setSize", 1, size);
    }

    public final j0.n_2 k() {
        return new j0.n_2(real.getCanvas());
    }
}
