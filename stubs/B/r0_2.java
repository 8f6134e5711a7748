// Shim: foundation-layout's WindowInsets.
package B;

import androidx.compose.foundation.layout.WindowInsets;

public class r0_2 {
    public final WindowInsets insets;

    public r0_2(WindowInsets insets) {
        this.insets = insets;
    }
}
