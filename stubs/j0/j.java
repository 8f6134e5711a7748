// Shim: Compose graphics' ColorFilter.
package j0;

public final class j {
    public final androidx.compose.ui.graphics.ColorFilter real;

    public j(androidx.compose.ui.graphics.ColorFilter real) {
        this.real = real;
    }
}
