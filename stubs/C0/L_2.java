// Shim: Compose UI's LayoutNodeDrawScope, a ContentDrawScope (a = drawContent, x = its CanvasDrawScope).
package C0;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

public final class L_2 implements l0.d_2 {
    public final ContentDrawScope real;
    public final l0.b_2 x;

    public L_2(ContentDrawScope real) {
        this.real = real;
        // Any ContentDrawScope that is not a LayoutNodeDrawScope gets a new CanvasDrawScope of its
        // own, not one tied to real.
        this.x = new l0.b_2(real instanceof LayoutNodeDrawScope ? ((LayoutNodeDrawScope) real).getCanvasDrawScope() : new CanvasDrawScope());
    }

    @Override
    public DrawScope scope() {
        return real;
    }

    public final void a() {
        real.drawContent();
    }
}
