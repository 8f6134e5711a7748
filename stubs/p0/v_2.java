// Shim: Compose's PathNode.RelativeLineTo.
package p0;

public final class v_2 extends e_2.Node {
    public v_2(float dx, float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy));
    }
}
