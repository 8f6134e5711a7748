// Shim: material3's LocalColorScheme (consumed as an L.l_2) and fromToken (b).
package L;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import O.Z0_2;

public final class m_2 {
    public static final Z0_2 a = new Z0_2(ColorSchemeKt.getLocalColorScheme(), s -> new l_2((ColorScheme) s));

    public static long b(l_2 colorScheme, N.b_2 token) {
        return l_2.color(colorScheme.scheme, token.getter);
    }
}
