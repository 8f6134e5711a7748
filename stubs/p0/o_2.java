// Shim: Compose's PathNode.MoveTo.
package p0;

public final class o_2 extends e_2.Node {
    public o_2(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
    }
}
