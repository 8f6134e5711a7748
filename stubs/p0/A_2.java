// Shim: Compose's PathNode.RelativeVerticalTo.
package p0;

public final class A_2 extends e_2.Node {
    public A_2(float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy));
    }
}
