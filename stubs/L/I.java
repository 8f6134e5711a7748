// Shim: material3's MaterialThemeKt (a = LocalUsingExpressiveTheme).
package L;

import androidx.compose.material3.MaterialThemeKt;

public final class I {
    public static final O.Z0_2 a = new O.Z0_2(MaterialThemeKt.getLocalUsingExpressiveTheme());
}
