// Shim: activity-compose's BackHandler(onBack), always enabled.
package sa;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static void a(Function0 onBack, O.p_2 composer, int changed) {
        H8.f.a(true, onBack, composer, changed, 0);
    }
}
