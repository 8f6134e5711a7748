// Shim: Compose's PathNode.RelativeReflectiveCurveTo.
package p0;

public final class y_2 extends e_2.Node {
    public y_2(float dx1, float dy1, float dx2, float dy2) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }
}
