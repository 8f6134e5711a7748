// Shim: Compose's PathNode.LineTo.
package p0;

public final class n_2 extends e_2.Node {
    public n_2(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y));
    }
}
