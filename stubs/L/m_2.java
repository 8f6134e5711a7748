// Shim: material3's LocalColorScheme (consumed as an L.l_2) fromToken (b) and lightColorScheme (d).
package L;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import O.Z0_2;

public final class m_2 {
    public static final Z0_2 a = new Z0_2(ColorSchemeKt.getLocalColorScheme(), s -> new l_2((ColorScheme) s));

    /** lightColorScheme() with every default. */
    public static l_2 d() {
        for (java.lang.reflect.Method m : ColorSchemeKt.class.getMethods()) {
            // If the library has no lightColorScheme $default overload with exactly 39 parameters,
            // this throws IllegalStateException, whereas lightColorScheme() itself returns the
            // default scheme.
            if (m.getName().startsWith("lightColorScheme-") && m.getName().endsWith("$default") && m.getParameterCount() == 39) {
                Object[] args = new Object[39];
                java.util.Arrays.fill(args, 0, 36, 0L);
                args[36] = -1;
                args[37] = -1;
                try {
                    return new l_2((ColorScheme) m.invoke(null, args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no lightColorScheme");
    }

    public static long b(l_2 colorScheme, N.b_2 token) {
        return l_2.color(colorScheme.scheme, token.getter);
    }
}
