// Shim: Compose's ImageVector.
package p0;

public final class g_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector vector;

    public g_2(androidx.compose.ui.graphics.vector.ImageVector vector) {
        this.vector = vector;
    }
}
