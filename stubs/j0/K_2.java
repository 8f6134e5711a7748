// Shim: Compose graphics' Shape.
package j0;

public class K_2 {
    public final androidx.compose.ui.graphics.Shape shape;

    public K_2(androidx.compose.ui.graphics.Shape shape) {
        this.shape = shape;
    }
}
