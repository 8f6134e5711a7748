// Shim: material3's AppBarKt: TopAppBar and its override local.
package L;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    /** The top app bar override local (material3 1.4's), defaulting to L.s_2.a. */
    public static final O.A_2 a = new O.A_2(androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> s_2.a), null);

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
    public static void a(W.e_2 title, c0.m_2 modifier, W.e_2 navigationIcon, W.e_2 actions, float expandedHeight, B.r0_2 windowInsets,
            u0_2 colors, Object scrollBehavior, O.p_2 composer, int changed) {
        O.Jvm.call(AppBarKt.class, "TopAppBar", 11, (Function2) title, c0.m_2.real(modifier), (Function2) navigationIcon, (Function3) actions,
                expandedHeight, windowInsets.insets, colors.real(), (TopAppBarScrollBehavior) scrollBehavior, composer.c, 0, 0);
        composer.sync();
    }
}
