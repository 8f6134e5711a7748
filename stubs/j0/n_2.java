// Shim: Compose graphics' Canvas (d = save, o = restore, m = clipRect, j = drawRect).
package j0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;

public final class n_2 {
    public final Canvas real;

    public n_2(Canvas real) {
        this.real = real;
    }

    public final void d() {
        real.save();
    }

    public final void o() {
        real.restore();
    }

    public final void m(float left, float top, float right, float bottom, int clipOp) {
        O.Jvm.callOn(real, "clipRect", 5, left, top, right, bottom, clipOp);
    }

    public final void j(float left, float top, float right, float bottom, Paint paint) {
        real.drawRect(left, top, right, bottom, paint);
    }
}
