// Shim: the Compose members of H8.f (f.kt): activity-compose's BackHandler (a) and the status-bar icon appearance (b).
package H8;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.core.view.WindowCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class Compose {
    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0 onBack, O.p_2 composer, int changed, int defaults) {
        // The caller's changed flags are dropped and 0 is passed on, so the real BackHandler
        // compares both arguments itself instead of using the caller's stability bits.
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer.c, 0, defaults & 1);
        composer.sync();
    }

    /** Dark status-bar (and navigation-bar) icons when the bars sit on a light surface. */
    public static void b(boolean lightStatusBars, boolean lightNavigationBars, O.p_2 composer, int changed) {
        View view = (View) composer.j(D0.T_2.f_2);
        EffectsKt.SideEffect(() -> {
            Activity activity = activity(view.getContext());
            if (activity != null) {
                WindowCompat.getInsetsController(activity.getWindow(), view).setAppearanceLightStatusBars(lightStatusBars);
                WindowCompat.getInsetsController(activity.getWindow(), view).setAppearanceLightNavigationBars(lightNavigationBars);
            }
            return Unit.INSTANCE;
        }, composer.c, 0);
        composer.sync();
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
