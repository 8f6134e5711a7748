// Shim: merged lambdas; kind 19 is a border node's cache-draw block, handed to foundation's own for a BorderModifierNode of the same width, brush and shape.
package callbacks;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is never read: each call runs foundation's border cache-draw block, taking the target's
     * alpha, painter and colorFilter as width, brush and shape.
     */
    @Override
    public Object invoke(Object scope) {
        ui.draw.PaintModifierNode node = (ui.draw.PaintModifierNode) target;
        try {
            Class<?> nodeClass = Class.forName("androidx.compose.foundation.BorderModifierNode");
            Object real = nodeClass.getConstructor(float.class, Brush.class, Shape.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(node.alpha, node.painter.real, node.colorFilter.shape, null);
            Constructor<?> block = Class.forName("androidx.compose.foundation.BorderModifierNode$drawWithCacheModifierNode$1").getDeclaredConstructor(nodeClass);
            block.setAccessible(true);
            return ((Function1) block.newInstance(real)).invoke((CacheDrawScope) scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
