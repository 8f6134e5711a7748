/*
 * Applies MaterialTheme with a color scheme chosen by darkTheme, then syncs the composer. Each
 * scheme is made once by reflectively calling Material's synthetic $default color-scheme function
 * and is kept in a static field. The scheme method is synchronized, so concurrent first calls
 * cannot interleave their lookup and caching.
 */
package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The app's MaterialTheme: the dark or light Material color scheme with the default shapes and
 * typography.
 */
public final class AppThemeKt {
    private static ColorScheme light;
    private static ColorScheme dark;

    public static final void AppTheme(boolean darkTheme, W.e_2 content, O.p_2 composer, int changed) {
        ColorScheme colorScheme = darkTheme ? scheme("darkColorScheme-") : scheme("lightColorScheme-");
        // Shapes and typography (bits 1 and 2) keep their defaults.
        MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer.c, 0, 0b110);
        composer.sync();
    }

    /** Material's default dark or light scheme, every color left to its default. */
    private static synchronized ColorScheme scheme(String name) {
        // The name's prefix picks the cache slot: "dark…" uses dark, and any other name uses
        // light.
        ColorScheme cached = name.startsWith("dark") ? dark : light;
        if (cached != null) {
            return cached;
        }
        try {
            // Kotlin compiles a function that has default arguments into a $default twin whose
            // last two parameters are an int mask and an Object marker; the long check before them
            // selects the twin whose last real parameter is a long.
            for (Method method : ColorSchemeKt.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().startsWith(name) && method.getName().endsWith("$default") && types[types.length - 2] == int.class
                        && types[types.length - 3] == long.class) {
                    Object[] args = new Object[types.length];
                    // The real arguments are filled with 0L; the mask below marks the parameters
                    // it covers as defaulted, so their values are not used.
                    Arrays.fill(args, 0L);
                    // A mask of -1 has every bit set, so each parameter covered by that int takes
                    // its default.
                    args[types.length - 2] = -1;
                    args[types.length - 1] = null;
                    cached = (ColorScheme) method.invoke(null, args);
                    break;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the composable needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
        // The scheme is stored under the same prefix test that chose the slot, so later calls
        // return it without reflection.
        if (name.startsWith("dark")) {
            dark = cached;
        } else {
            light = cached;
        }
        return cached;
    }
}
