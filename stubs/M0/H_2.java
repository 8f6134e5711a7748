// Shim: Compose's TextStyle.
package M0;

public final class H_2 {
    public final androidx.compose.ui.text.TextStyle style;

    public H_2(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}
