// Shim: Compose graphics' RadialGradient brush (colors, stops, center, radius, tile mode).
package j0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public final class F_2 extends x_2 {
    public F_2(List colors, List stops, long center, float radius, int tileMode) {
        // Ignores stops, spacing colors evenly, unlike Compose's RadialGradient, which uses them.
        super(gradient(colors, center, radius, tileMode));
    }

    private static Brush gradient(List colors, long center, float radius, int tileMode) {
        List<Object> real = new ArrayList<>();
        for (Object color : colors) {
            real.add(O.Jvm.call(Color.class, "box", 1, ((q_2) color).a));
        }
        return (Brush) O.Jvm.callOn(Brush.Companion, "radialGradient", 4, real, center, radius, tileMode);
    }
}
