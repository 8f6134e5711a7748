// Shim: WindowInsetsHolder.current().
package B;

import androidx.compose.foundation.layout.WindowInsetsHolder;

public final class c_2 {
    public static t0_2 e(O.p_2 composer) {
        t0_2 holder = new t0_2(WindowInsetsHolder.Companion.current(composer.c, 0));
        composer.sync();
        return holder;
    }
}
