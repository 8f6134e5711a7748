// Shim: material icons' AutoMirrored ArrowBack (r) and material3's pull-to-refresh indicator (c).
package j3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public static p0.g_2 r() {
        return new p0.g_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** PullToRefreshBox(isRefreshing, onRefresh) over the whole screen, with no content of its own. */
    public static void c(boolean refreshing, Function0 onRefresh, O.p_2 composer, int changed) {
        kotlin.jvm.functions.Function3 empty = (scope, c, ch) -> kotlin.Unit.INSTANCE;
        androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(refreshing, (kotlin.jvm.functions.Function0) onRefresh,
                B.k_2.b.real, null, null, null, empty, composer.c, 0, 1 << 3 | 1 << 4 | 1 << 5);
        composer.sync();
    }
}
