// Shim: Compose UI's Alignment.Vertical.
package c0;

public final class d_2 {
    public final androidx.compose.ui.Alignment.Vertical alignment;

    public d_2(androidx.compose.ui.Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
