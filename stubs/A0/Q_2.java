// Shim: Compose UI's Placeable.PlacementScope; h is placeRelative.
package A0;

import androidx.compose.ui.layout.Placeable;

public final class Q_2 {
    public final Placeable.PlacementScope real;

    public Q_2(Placeable.PlacementScope real) {
        this.real = real;
    }

    /**
     * zIndex is fixed at the library's default, 0.
     */
    public static void h(Q_2 scope, S_2 placeable, int x, int y) {
        scope.real.placeRelative(placeable.real, x, y, 0f);
    }
}
