// Shim: material3's Scaffold.
package L;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i0_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
    public static void a(c0.m_2 modifier, W.e_2 topBar, W.e_2 bottomBar, W.e_2 snackbarHost, W.e_2 floatingActionButton, int fabPosition,
            long containerColor, long contentColor, B.r0_2 contentWindowInsets, W.e_2 content, O.p_2 composer, int changed) {
        // The changed argument is dropped, and only a null snackbarHost or floatingActionButton
        // falls back to Scaffold's default.
        O.Jvm.call(androidx.compose.material3.ScaffoldKt.class, "Scaffold", 13, c0.m_2.real(modifier), (Function2) topBar, (Function2) bottomBar,
                (Function2) snackbarHost, (Function2) floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets.insets,
                (Function3) content, composer.c, 0, (snackbarHost == null ? 1 << 3 : 0) | (floatingActionButton == null ? 1 << 4 : 0));
        composer.sync();
    }
}
