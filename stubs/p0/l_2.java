// Shim: Compose's PathNode.CurveTo.
package p0;

public final class l_2 extends e_2.Node {
    public l_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }
}
