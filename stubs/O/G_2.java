// Shim: Compose's DisposableEffectScope; wrap hands a project effect the scope in this type.
package O;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class G_2 {
    public final DisposableEffectScope scope;

    G_2(DisposableEffectScope scope) {
        this.scope = scope;
    }

    static Function1 wrap(Object effect) {
        return scope -> ((Function1) effect).invoke(new G_2((DisposableEffectScope) scope));
    }
}
