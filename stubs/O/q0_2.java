// Shim: Compose's RecomposeScope as returned by endRestartGroup; the block set in d restarts the group.
package O;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class q0_2 {
    public Object d;

    q0_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            ((kotlin.jvm.functions.Function2) d).invoke(new p_2(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
