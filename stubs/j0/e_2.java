// Shim: Compose graphics' ImageBitmap.
package j0;

public final class e_2 {
    public final androidx.compose.ui.graphics.ImageBitmap real;

    public e_2(androidx.compose.ui.graphics.ImageBitmap real) {
        this.real = real;
    }
}
