// Shim: a Compose static composition local whose default (ProviderFactory case 8) is null.
package F;

import androidx.compose.runtime.CompositionLocalKt;

public final class c_2 {
    public static final O.Z0_2 a = new O.Z0_2(CompositionLocalKt.staticCompositionLocalOf(new app.codec.ProviderFactory(8)));
}
