// Shim: Compose's PathNode.Close (c).
package p0;

public final class k_2 {
    public static final e_2.Node c = new e_2.Node(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
}
