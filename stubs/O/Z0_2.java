// Shim: Compose's ProvidableCompositionLocal; a(v) is provides.
package O;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class Z0_2 {
    public final ProvidableCompositionLocal l;

    /** Gives a consumed value in the shim type the code casts it to, or null to give it as it is. */
    public final kotlin.jvm.functions.Function1 wrap;

    public Z0_2(ProvidableCompositionLocal l) {
        this(l, null);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public Z0_2(Function0 defaultFactory) {
        this(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    public Z0_2(ProvidableCompositionLocal l, kotlin.jvm.functions.Function1 wrap) {
        this.l = l;
        this.wrap = wrap;
    }

    public final o0_2 a(Object value) {
        return new o0_2(l.provides(value));
    }
}
