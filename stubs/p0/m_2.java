// Shim: Compose's PathNode.HorizontalTo.
package p0;

public final class m_2 extends e_2.Node {
    public m_2(float x) {
        super(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(x));
    }
}
