// Shim: Compose graphics' RectangleShape.
package j0;

public class G_2 extends K_2 {
    public G_2(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }
}
