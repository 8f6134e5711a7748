// Stand-in: androidx.core's InputContentInfoCompat, whose constructor over its implementation is private.
package app.compat;

import app.input.InputContentSource;

public final class InputContent {
    public final InputContentSource source;

    public InputContent(InputContentSource source) {
        this.source = source;
    }
}
