// Shim: foundation's TextSelectionColorsKt (b = DefaultTextSelectionColors, read through its synthetic accessor).
package H;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public final class c_2 {
    public static final TextSelectionColors b;

    static {
        try {
            b = (TextSelectionColors) TextSelectionColorsKt.class.getMethod("access$getDefaultTextSelectionColors$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
