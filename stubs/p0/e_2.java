// Shim: Compose's ImageVector.Builder (e = build, d = addPath with a fill).
package p0;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final ImageVector.Builder builder;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); $default 96 keeps the tint. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode,
            boolean autoMirror, int defaults) {
        try {
            this.builder = ImageVector.Builder.class.getConstructor(String.class, float.class, float.class, float.class, float.class, long.class,
                    int.class, boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void d(e_2 builder, List nodes, j0.M_2 fill) {
        List<PathNode> real = new ArrayList<>();
        for (Object node : nodes) {
            real.add(((Node) node).node);
        }
        // Every argument but the path data and the fill is addPath's default.
        O.Jvm.callOn(builder.builder, "addPath", 14, real, H_2.a, "", fill.brush, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f);
    }

    public g_2 e() {
        return new g_2(builder.build());
    }

    /** A path node. */
    public static class Node {
        public final PathNode node;

        public Node(PathNode node) {
            this.node = node;
        }
    }
}
