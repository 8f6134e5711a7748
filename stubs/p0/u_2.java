// Shim: Compose's PathNode.RelativeHorizontalTo.
package p0;

public final class u_2 extends e_2.Node {
    public u_2(float dx) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx));
    }
}
