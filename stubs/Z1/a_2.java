// Shim: LocalViewModelStoreOwner.current.
package Z1;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    public static a0_2 a(O.p_2 composer) {
        return a0_2.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.c, 0));
    }
}
