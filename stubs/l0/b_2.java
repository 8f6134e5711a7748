// Shim: Compose graphics' CanvasDrawScope (x = its draw params, y = its DrawContext, d = configurePaint).
package l0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class b_2 implements d_2 {
    public final CanvasDrawScope real;
    public final Params x;
    public final U9.g_2 y;

    public b_2(CanvasDrawScope real) {
        this.real = real;
        this.x = new Params();
        this.y = new U9.g_2(real.getDrawContext());
    }

    @Override
    public DrawScope scope() {
        return real;
    }

    /** The draw params; c is the canvas drawn on. */
    public final class Params {
        public final j0.n_2 c = new j0.n_2(real.getDrawParams().getCanvas());
    }

    /** configurePaint(brush, style, alpha, colorFilter, blendMode, filterQuality): the scope's paint set up for one call. */
    public final Paint d(j0.x_2 brush, c_2 style, float alpha, j0.j colorFilter, int blendMode, int filterQuality) {
        try {
            java.lang.reflect.Method m = CanvasDrawScope.class.getDeclaredMethod("configurePaint-swdJneE", Brush.class, DrawStyle.class,
                    float.class, ColorFilter.class, int.class, int.class);
            m.setAccessible(true);
            return (Paint) m.invoke(real, brush == null ? null : brush.real, c_2.real(style), alpha,
                    colorFilter == null ? null : (ColorFilter) colorFilter.real, blendMode, filterQuality);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
