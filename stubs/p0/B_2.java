// Shim: Compose's PathNode.VerticalTo.
package p0;

public final class B_2 extends e_2.Node {
    public B_2(float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y));
    }
}
