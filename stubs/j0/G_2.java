// Shim: Compose graphics' Shape.
package j0;

public class G_2 {
    public final androidx.compose.ui.graphics.Shape shape;

    public G_2(androidx.compose.ui.graphics.Shape shape) {
        this.shape = shape;
    }
}
