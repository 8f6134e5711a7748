// Stand-in for Koin compose's context wrapper (a value and the fallback that gives it again), which Koin 4.0.4 lacks.
package Ea;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public final Object value;
    public final Function0 fallback;

    public a_2(Object value, Function0 fallback) {
        this.value = value;
        this.fallback = fallback;
    }
}
